/*
 * Lists the four QR correction levels; QRCodeOpt passes the chosen constant's name to ZXing.
 */
package com.galnotra.psdk.canvas.mark;

/** 二维码纠错等级 */
public enum CorrectLevel {
    L, M, Q, H
}
