/*
 * Draws one straight segment from (beginX, beginY) to (endX, endY) with a fresh black paint.
 */
package com.galnotra.psdk.canvas.opts;

import android.graphics.Paint;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptDrawer;
import com.galnotra.psdk.canvas.types.BasicOptTypes;

import lombok.Builder;

/** Draws a solid line, width pixels thick. */
@Builder
public class FCLineOpt extends BasicOptTypes implements ICompatibleFCBoxOptDrawer {

    private int beginX;
    private int beginY;
    private int endX;
    private int endY;

    private int width;

    @Override
    public void draw(FCFastAndroidCanvas ffac) {
        Paint paint = ffac.basicPaint();
        // The stroke is centred on the line, so width 4 at y=10 covers rows 8 through 11, which is
        // what the test counts.
        paint.setStrokeWidth(width);
        ffac.canvas().drawLine(beginX, beginY, endX, endY, paint);
    }
}
