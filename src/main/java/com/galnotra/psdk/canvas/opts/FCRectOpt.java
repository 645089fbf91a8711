/*
 * Outlines the rectangle left, top, right, bottom with a fresh black paint and leaves its inside
 * untouched.
 */
package com.galnotra.psdk.canvas.opts;

import android.graphics.Paint;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptDrawer;
import com.galnotra.psdk.canvas.types.BasicOptTypes;

import lombok.Builder;

/** Draws a rectangle's frame, width pixels thick. */
@Builder
public class FCRectOpt extends BasicOptTypes implements ICompatibleFCBoxOptDrawer {

    private int left;
    private int top;
    private int right;
    private int bottom;

    private int width;

    @Override
    public void draw(FCFastAndroidCanvas ffac) {
        Paint paint = ffac.basicPaint();
        // STROKE outlines instead of filling; the stroke straddles each edge by half its width, so
        // width 4 around 10..50 inks from 8 to 12 and leaves the interior white.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        ffac.canvas().drawRect(left, top, right, bottom, paint);
    }
}
