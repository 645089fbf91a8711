package com.galnotra.psdk.canvas.opts;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptDrawer;
import com.galnotra.psdk.canvas.types.BasicOptTypes;

import lombok.Builder;

/** Draws a bitmap scaled to width x height with its top-left corner at (x, y). */
@Builder
public class BitmapOpt extends BasicOptTypes implements ICompatibleFCBoxOptDrawer {

    private int x;
    private int y;

    private Bitmap bitmap;

    private int width;
    private int height;

    @Override
    public void draw(FCFastAndroidCanvas ffac) {
        ffac.canvas().drawBitmap(bitmap, null, new Rect(x, y, x + width, y + height), null);
    }
}
