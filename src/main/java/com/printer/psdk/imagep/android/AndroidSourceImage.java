/*
 * Wraps an Android Bitmap as a source image and takes its width and height straight from the
 * bitmap.
 */
package com.printer.psdk.imagep.android;

import android.graphics.Bitmap;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
public class AndroidSourceImage {

    private final Bitmap bitmap;

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
