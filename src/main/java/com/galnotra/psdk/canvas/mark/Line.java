/*
 * Names the two line styles the tests pass to drawLine, solid and dashed.
 */
package com.galnotra.psdk.canvas.mark;

/** 线型 */
public enum Line {
    SOLID_LINE,
    DASHED_LINE
}
