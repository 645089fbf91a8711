/*
 * A drawing command that paints itself onto the page's canvas and reports failure as
 * FcBoxDrawException.
 */
package com.galnotra.psdk.canvas.conversion;

import com.galnotra.psdk.canvas.types.FcBoxDrawException;

public interface ICompatibleFCBoxOptDrawer {

    void draw(FCFastAndroidCanvas ffac) throws FcBoxDrawException;
}
