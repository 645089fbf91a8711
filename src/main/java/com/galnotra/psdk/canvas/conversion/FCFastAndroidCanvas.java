package com.galnotra.psdk.canvas.conversion;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import lombok.AllArgsConstructor;

/** The page's canvas, handed to each drawing command. */
@AllArgsConstructor(staticName = "with")
public class FCFastAndroidCanvas {

    private final Canvas canvas;

    public Canvas canvas() {
        return canvas;
    }

    /** A new black paint for each command, so that one command's settings don't carry into the next. */
    public Paint basicPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        return paint;
    }
}
