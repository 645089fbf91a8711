package com.galnotra.psdk.canvas.opts;

import android.graphics.Bitmap;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptDrawer;
import com.galnotra.psdk.canvas.types.BasicOptTypes;

import lombok.Builder;

/** Draws a bitmap with its top-left corner at (x, y). */
@Builder
public class BitmapOpt extends BasicOptTypes implements ICompatibleFCBoxOptDrawer {

    private int x;
    private int y;

    private Bitmap bitmap;

    @Override
    public void draw(FCFastAndroidCanvas ffac) {
        ffac.canvas().drawBitmap(bitmap, x, y, null);
    }
}
