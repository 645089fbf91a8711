package com.galnotra.psdk.canvas.conversion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.galnotra.psdk.canvas.mark.CorrectLevel;
import com.galnotra.psdk.canvas.mark.Line;
import com.galnotra.psdk.canvas.opts.BarcodeOpt;
import com.galnotra.psdk.canvas.opts.BitmapOpt;
import com.galnotra.psdk.canvas.opts.DashedOpt;
import com.galnotra.psdk.canvas.opts.FCLineOpt;
import com.galnotra.psdk.canvas.opts.FCRectOpt;
import com.galnotra.psdk.canvas.opts.FCTextOpt;
import com.galnotra.psdk.canvas.opts.QRCodeOpt;
import com.galnotra.psdk.canvas.types.FcBoxDrawException;
import com.printer.psdk.imagep.android.AndroidSourceImage;

/**
 * Renders drawing commands onto an in-memory bitmap. Call setPage first, then the draw methods,
 * then render.
 */
public class CommandToBitmap {

    //画布上的位图
    private AndroidSourceImage bitmap;

    //基于画布的绘制器
    private FCFastAndroidCanvas ffac;

    /**
     * 渲染为图像
     * @return 渲染结果，未设置页面时为 null
     */
    public RenderedImage render(){
        // There is no bitmap before setPage, so there is nothing to render.
        if(bitmap==null){return null;}
        return new RenderedImage(bitmap.getWidth(),bitmap.getHeight(),bitmap);
    }

    /**
     *指定点阵大小
     * @param width 宽度
     * @param height 高度
     */
    public void setPage(int width, int height){
        // ARGB_8888 uses 4 bytes per pixel, so a 576 x 400 page takes 921,600 bytes. A width or
        // height of 0 or less makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap=AndroidSourceImage.of(b);

        Canvas canvas=new Canvas(b);
        // A new ARGB bitmap starts transparent. Filling it white gives undrawn areas the paper
        // background.
        canvas.drawColor(Color.WHITE);

        // Every draw method goes through this canvas, so they must only run after setPage. Calling
        // setPage again starts a new blank page in place of the old one.
        ffac =FCFastAndroidCanvas.with(canvas);
    }

    /**
     * 横/斜线
     * @param startX 起点坐标
     * @param startY 起点坐标
     * @param endX 终点坐标
     * @param endY 终点坐标
     * @param lineWidth 线宽
     * @param line 线型
     */
    public void drawLine(int startX, int startY, int endX, int endY, int lineWidth, Line line) throws FcBoxDrawException {

        // 1. 解析线型
        if (line == Line.SOLID_LINE) // 实线用 FCLineOpt，其余用虚线
        { FCLineOpt.builder().beginX(startX).beginY(startY).endX(endX).endY(endY).width(lineWidth)
                                                             .build().draw(ffac); }
        else
        { DashedOpt.builder().beginX(startX).beginY(startY).endX(endX).endY(endY).width(lineWidth).build()
                                                             .draw( ffac); }
    }

    /**
     * 方框
     * @param leftTopX 左上坐标
     * @param leftTopY 左上坐标
     * @param rightBottomX 右下坐标
     * @param rightBottomY 右下坐标
     * @param lineWidth 方框边线线宽
     */
    public void drawRect(int leftTopX, int leftTopY, int rightBottomX, int rightBottomY, int lineWidth) throws FcBoxDrawException {
        FCRectOpt.builder().left(leftTopX).top(leftTopY).right(rightBottomX).bottom(rightBottomY).width(lineWidth).build().draw(ffac);
    }

    /**
     * 打印文字
     * @param startX 起点坐标
     * @param startY 起点坐标
     * @param text 文字内容
     * @param fontSize 文字大小（0 为最小）
     * @param bold 是否加粗
     */
    public void drawText(int startX, int startY, String text, int fontSize, boolean bold) throws FcBoxDrawException {
        // startY is taken as the top of the text. FCTextOpt moves the baseline down by the font
        // size.
        FCTextOpt.builder()
                .x(startX)
                .y(startY)
                .fontType(fontSize)
                .isBold(bold)
                .content(text)
                .build().draw(ffac);

    }

    /**
     * 条码
     * @param startX 起点坐标
     * @param startY 起点坐标
     * @param height 条码高度
     * @param width 条码宽度
     * @param text 内容
     * @param type 条码类型
     * @param rotation 旋转角度
     */
    public void drawBarCode(int startX, int startY, int height, int width, String text, int type, int rotation) throws FcBoxDrawException {

        BarcodeOpt.builder()
                .x(startX)
                .y(startY)
                .width(width)
                .height(height)
                .content(text)
                .rotation(rotation)
                .build().draw(ffac);
    }

    /**
     * 二维码
     * @param startX 起点坐标
     * @param startY 起点坐标
     * @param text 内容
     * @param size 大小
     * @param correctLevel 纠错等级
     */
    public void drawQRCode(int startX, int startY, String text, int size, CorrectLevel correctLevel) throws FcBoxDrawException {
        QRCodeOpt.builder()
                .x(startX)
                .y(startY)
                .size(size)
                .correctLevel(correctLevel)
                .content(text)
                .build().draw(ffac);

    }

    /**
     * 图像
     * @param startX 起点坐标
     * @param startY 起点坐标
     * @param bitmap 图像
     * @param width 宽度
     * @param height 高度
     */
    public void drawImage(int startX, int startY, Bitmap bitmap, int width, int height ) throws FcBoxDrawException {
        BitmapOpt.builder()
                .x(startX)
                .y(startY)
                .bitmap(bitmap)
                .width(width)
                .height(height)
                .build().draw( ffac);
    }

}
