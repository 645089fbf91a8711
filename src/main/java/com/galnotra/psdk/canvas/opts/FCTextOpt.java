/*
 * Draws one text string on the shared canvas. The numeric fontType code is mapped to a pixel text
 * size, bold is applied to the paint, and the text is drawn with its baseline one font size below
 * y, so y works as the top of the text.
 */
package com.galnotra.psdk.canvas.opts;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.galnotra.psdk.canvas.conversion.FCFastAndroidCanvas;
import com.galnotra.psdk.canvas.conversion.ICompatibleFCBoxOptDrawer;
import com.galnotra.psdk.canvas.types.BasicOptTypes;
import com.galnotra.psdk.canvas.types.FcBoxDrawException;

import lombok.Builder;

@Builder
public class FCTextOpt extends BasicOptTypes implements ICompatibleFCBoxOptDrawer {

    private int x;
    private int y;

    private int fontType;

    private boolean isBold;

    private String content;

    @Override
    public void draw(FCFastAndroidCanvas ffac) throws FcBoxDrawException {
        // 1. 获取画笔
        Paint paint = ffac.basicPaint();

        // 2. 分析字号
        int fontSize=1;
        // Only codes 1 to 14 are mapped, and the sizes do not rise with the code. For example, 7
        // gives 20 and 8 gives 32. Any other code, including 0, keeps the default of 1.
        switch (fontType) {
            case 1: fontSize=16; break;
            case 2: fontSize=24; break;
            case 3: fontSize=28; break;
            case 4: fontSize=36; break;
            case 5: fontSize=48; break;
            case 6: fontSize=72; break;
            case 7: fontSize=20; break;
            case 8: fontSize=32; break;
            case 9: fontSize=40; break;
            case 10: fontSize=60; break;
            case 11: fontSize=56; break;
            case 12: fontSize=84; break;
            case 13: fontSize=64; break;
            case 14: fontSize=96; break;
        }
        paint.setTextSize(fontSize);

        // 3. 判断是否加粗
        if (isBold) { paint.setTypeface(Typeface.DEFAULT_BOLD); }
        // Fake bold is set in both cases, while the typeface is changed only when bold is true.
        paint.setFakeBoldText(isBold);

        // 4. 绘制
        ffac.canvas().drawText(content, x, y + fontSize, paint);
    }
}
