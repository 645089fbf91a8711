package com.galnotra.psdk.canvas.opts;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptDrawer;
import com.galnotra.psdk.canvas.types.BasicOptTypes;
import com.galnotra.psdk.canvas.types.FcBoxDrawException;
import com.google.zxing.BarcodeFormat;

import lombok.Builder;

/**
 * Draws content as a Code 128 barcode in the width x height box at (x, y), turned clockwise
 * about (x, y) by rotation degrees.
 */
@Builder
public class BarcodeOpt extends BasicOptTypes implements ICompatibleFCBoxOptDrawer {

    private int x;
    private int y;
    private int width;
    private int height;

    private String content;

    private int rotation;

    @Override
    public void draw(FCFastAndroidCanvas ffac) throws FcBoxDrawException {
        ffac.canvas().save();
        ffac.canvas().rotate(rotation, x, y);
        try {
            drawCode(ffac, x, y, content, BarcodeFormat.CODE_128, width, height, null);
        } finally {
            ffac.canvas().restore();
        }
    }
}
