/*
 * Holds a rendered page image together with its width and height; the tests read the bitmap
 * through getImage().
 */
package com.galnotra.psdk.canvas.conversion;

import com.printer.psdk.imagep.android.AndroidSourceImage;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class RenderedImage {

    private final int width;
    private final int height;
    private final AndroidSourceImage image;
}
