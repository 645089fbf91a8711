package com.galnotra.psdk.canvas.types;

/** Thrown when a command cannot be drawn. */
public class FcBoxDrawException extends Exception {

    public FcBoxDrawException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
