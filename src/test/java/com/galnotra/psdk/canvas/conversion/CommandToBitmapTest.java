/*
 * Tests CommandToBitmap under Robolectric by drawing commands onto a page and then inspecting the
 * rendered bitmap's pixels, or decoding them back with ZXing. Each test calls setPage first,
 * because render returns null until a page exists. black counts pure black pixels in a box, and
 * decode reads the whole page as a barcode or QR code.
 */
package com.galnotra.psdk.canvas.conversion;

import static org.junit.Assert.*;

import android.graphics.*;

import com.galnotra.psdk.canvas.mark.CorrectLevel;
import com.galnotra.psdk.canvas.mark.Line;
import com.galnotra.psdk.canvas.types.FcBoxDrawException;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandToBitmapTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty page.
     */
    private final CommandToBitmap page = new CommandToBitmap();

    private Bitmap render() {
        return page.render().getImage().getBitmap();
    }

    // black pixels in [x0, x1) x [y0, y1)
    private int black(int x0, int y0, int x1, int y1) {
        // Calls page.render() anew on each use, so every count sees all the commands drawn so far.
        Bitmap b = render();
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (b.getPixel(x, y) == Color.BLACK) { n++; }
            }
        }
        return n;
    }

    private Result decode() throws Exception {
        Bitmap b = render();
        int w = b.getWidth(), h = b.getHeight();
        int[] pixels = new int[w * h];
        b.getPixels(pixels, 0, w, 0, 0, w, h);
        // RGBLuminanceSource takes the ARGB ints from getPixels, HybridBinarizer thresholds them,
        // and MultiFormatReader tries every format, throwing NotFoundException when none matches.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
    }

    @Test
    public void pageIsWhiteAndSized() {
        // Before setPage there is no page, so render yields null.
        assertNull(page.render());
        page.setPage(40, 30);
        assertEquals(40, page.render().getWidth());
        assertEquals(30, page.render().getHeight());
        // (39, 29) is the last pixel of a 40 x 30 page, and it must still be white.
        assertEquals(Color.WHITE, render().getPixel(39, 29));
    }

    @Test
    public void solidLineIsWholeAndDashedLineHasGaps() throws Exception {
        page.setPage(100, 40);
        page.drawLine(0, 10, 100, 10, 4, Line.SOLID_LINE);
        page.drawLine(0, 30, 100, 30, 4, Line.DASHED_LINE);
        // A 4-pixel stroke at y=10 covers rows 8 to 11 across 100 columns: 4 x 100 = 400 black
        // pixels.
        assertEquals(400, black(0, 8, 100, 12));
        // Rows 13 to 26 lie between the two strokes and must stay blank.
        assertEquals(0, black(0, 13, 100, 27));
        // Ten pixels on and ten off over 100 columns gives about 50 black pixels in row 29, within
        // a tolerance of 10.
        assertEquals(50, black(0, 29, 100, 30), 10);
    }

    @Test
    public void rectIsAFrame() throws Exception {
        page.setPage(60, 60);
        page.drawRect(10, 10, 50, 50, 4);
        // (10, 30) lies on the left edge and (30, 50) on the bottom edge; the box 13..47 inside
        // them stays white.
        assertEquals(Color.BLACK, render().getPixel(10, 30));
        assertEquals(Color.BLACK, render().getPixel(30, 50));
        assertEquals(0, black(13, 13, 48, 48));
    }

    @Test
    public void textSizeFollowsFontCodeAndBoldAddsInk() throws Exception {
        page.setPage(300, 90);
        page.drawText(0, 0, "HHH", 1, false);
        page.drawText(100, 0, "HHH", 2, false);
        page.drawText(200, 0, "HHH", 2, true);
        page.drawText(0, 60, "HHH", 0, false);
        int small = black(0, 0, 100, 60);
        int large = black(100, 0, 200, 60);
        // Font code 2 must ink more than code 1, and bold must ink more than plain at the same
        // code.
        assertTrue(small > 0 && small < large && large < black(200, 0, 300, 60));
        // Code 0, drawn lower on the page, inks less than code 1.
        assertTrue(black(0, 60, 100, 90) < small);
    }

    @Test
    public void barcodeDecodesAndEmptyContentThrows() throws Exception {
        page.setPage(300, 100);
        page.drawBarCode(10, 10, 80, 280, "PSDK-128", 0, 0);
        assertEquals("PSDK-128", decode().getText());
        // Empty content is rejected by the barcode writer, and the wrapping exception must carry
        // the cause's message.
        FcBoxDrawException e = assertThrows(FcBoxDrawException.class, () -> page.drawBarCode(0, 0, 80, 280, "", 0, 0));
        assertEquals(e.getCause().getMessage(), e.getMessage());
    }

    @Test
    public void barcodeTurnsByRotation() throws Exception {
        page.setPage(100, 300);
        // A clockwise turn about (90, 10) maps a point dx right and dy down of it to dy left and
        // dx down, so the code ends up in columns left of 90 and the strip from 90 to 100 stays
        // white.
        page.drawBarCode(90, 10, 80, 280, "PSDK-128", 0, 90);
        assertTrue(black(10, 10, 90, 290) > 0);
        assertEquals(0, black(90, 0, 100, 300));
    }

    @Test
    public void qrCodeDecodesAtItsLevel() throws Exception {
        page.setPage(200, 200);
        page.drawQRCode(20, 20, "https://example.test/label", 160, CorrectLevel.H);
        Result result = decode();
        assertEquals("https://example.test/label", result.getText());
        // ZXing reports the decoded level in the result metadata as its letter, which must match
        // the requested H.
        assertEquals("H", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test
    public void imageAppearsAtItsPlaceAndSize() throws Exception {
        page.setPage(50, 50);
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // The 10 x 10 source is stretched to fill [20, 40) x [30, 35); the white checks at (19,
        // 30) and (20, 35) sit just outside its left and bottom edges.
        page.drawImage(20, 30, red, 20, 5);
        assertEquals(Color.RED, render().getPixel(20, 30));
        assertEquals(Color.RED, render().getPixel(39, 34));
        assertEquals(Color.WHITE, render().getPixel(19, 30));
        assertEquals(Color.WHITE, render().getPixel(20, 35));
    }
}
