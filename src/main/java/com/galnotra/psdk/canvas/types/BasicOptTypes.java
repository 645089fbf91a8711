/*
 * Gives drawing commands one shared ZXing path: encode the content into a bit matrix, turn the
 * matrix into an ARGB pixel array, and paint that array as a bitmap at its top-left corner on the
 * page's canvas.
 */
package com.galnotra.psdk.canvas.types;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/** The drawing commands' common base. */
public abstract class BasicOptTypes {

    /** Draws content encoded by ZXing, black on white, with its top-left corner at (x, y). */
    protected static void drawCode(FCFastAndroidCanvas ffac, int x, int y, String content, BarcodeFormat format,
                                   int width, int height, Map<EncodeHintType, ?> hints) throws FcBoxDrawException {
        BitMatrix matrix;
        try {
            // ZXing may return a matrix larger than the requested size when the code needs more
            // modules, so the bitmap's real size comes from the matrix.
            matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            // Empty content makes the Code 128 writer throw IllegalArgumentException; wrapping
            // both kinds gives callers a single checked exception.
            throw new FcBoxDrawException(e);
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                // The row-major index j * w + i matches the layout createBitmap expects with
                // stride w.
                pixels[j * w + i] = matrix.get(i, j) ? Color.BLACK : Color.WHITE;
            }
        }
        ffac.canvas().drawBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888), x, y, null);
    }
}
