/*
 * Encodes content as a square QR code by handing size as both width and height to the shared
 * drawCode helper, along with a correction-level hint.
 */
package com.galnotra.psdk.canvas.opts;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptDrawer;
import com.galnotra.psdk.canvas.mark.CorrectLevel;
import com.galnotra.psdk.canvas.types.BasicOptTypes;
import com.galnotra.psdk.canvas.types.FcBoxDrawException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Map;

import lombok.Builder;

/** Draws content as a QR code in the size x size square at (x, y). */
@Builder
public class QRCodeOpt extends BasicOptTypes implements ICompatibleFCBoxOptDrawer {

    private int x;
    private int y;
    private int size;

    private CorrectLevel correctLevel;

    private String content;

    @Override
    public void draw(FCFastAndroidCanvas ffac) throws FcBoxDrawException {
        // correctLevel.name() yields L, M, Q or H, which ZXing's QR writer takes as the
        // error-correction hint; a null correctLevel throws NullPointerException here, before
        // drawCode's catch can wrap it.
        drawCode(ffac, x, y, content, BarcodeFormat.QR_CODE, size, size, Map.of(EncodeHintType.ERROR_CORRECTION, correctLevel.name()));
    }
}
