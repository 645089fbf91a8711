/*
 * Draws one dashed segment from (beginX, beginY) to (endX, endY) with a fresh black paint from the
 * canvas wrapper.
 */
package com.galnotra.psdk.canvas.opts;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptDrawer;
import com.galnotra.psdk.canvas.types.BasicOptTypes;

import lombok.Builder;

/** Draws a dashed line, width pixels thick, with 10-pixel dashes and gaps. */
@Builder
public class DashedOpt extends BasicOptTypes implements ICompatibleFCBoxOptDrawer {

    private int beginX;
    private int beginY;
    private int endX;
    private int endY;

    private int width;

    @Override
    public void draw(FCFastAndroidCanvas ffac) {
        Paint paint = ffac.basicPaint();
        paint.setStrokeWidth(width);
        // The interval array alternates on and off lengths, and phase 0 starts with a dash, so a
        // 100-pixel line is about half ink, as the test expects.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        ffac.canvas().drawLine(beginX, beginY, endX, endY, paint);
    }
}
