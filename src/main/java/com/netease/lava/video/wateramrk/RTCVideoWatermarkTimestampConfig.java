/*
 * Holds settings for a timestamp watermark: the same font, color, size, opacity and position
 * fields as the text watermark, but with no content field. The constructor takes the colors as int
 * ARGB and stores them as long after conversion through CommonUtils.intToUnsignedLong.
 */
package com.netease.lava.video.wateramrk;

import com.netease.lava.base.util.CommonUtils;

/**
 * 设置时间戳水印参数的类
 */
public class RTCVideoWatermarkTimestampConfig {
    /**
     * TrueType字体库文件路径
     */
    public String fontPath;

    /**
     * 16进制ARGB表示的字体颜色，默认0xFFFFFFFF代表白色
     */
    public long fontColor = 0xFFFFFFFF;

    /**
     * 字体大小
     */
    public int fontSize = 10;

    /**
     * 16进制ARGB表示的水印背景颜色，默认0x88888888
     */
    public long wmColor = 0x88888888;

    /**
     * 水印透明度
     */
    public float wmAlpha = 1f;

    /**
     * 水印宽度
     */
    public int wmWidth = 0;

    /**
     * 水印高度
     */
    public int wmHeight = 0;

    /**
     * 水印相对于视频左上角的横坐标
     */
    public int offsetX = 0;

    /**
     * 水印相对于视频左上角的纵坐标
     */
    public int offsetY = 0;

    /**
     * The parameter order differs from the text watermark constructor. Here wmColor comes right
     * after fontSize and before wmAlpha, followed by width, height and the offsets. This is the
     * only constructor and it assigns every field, so the field initializers above never survive
     * construction.
     */
    public RTCVideoWatermarkTimestampConfig(String fontPath, int fontColor, int fontSize, int wmColor, float wmAlpha,
                                            int wmWidth, int wmHeight, int offsetX, int offsetY
    ) {
        this.fontPath = fontPath;
        // fontColor and wmColor are the only converted fields; every other argument is stored
        // unchanged.
        this.fontColor = CommonUtils.intToUnsignedLong(fontColor);
        this.fontSize = fontSize;
        this.wmColor = CommonUtils.intToUnsignedLong(wmColor);
        this.wmAlpha = wmAlpha;
        this.wmWidth = wmWidth;
        this.wmHeight = wmHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public String toString() {
        // Colors print as the stored long values in decimal, not in hex ARGB form.
        return "NERtcVideoWatermarkTimestampConfig{" +
                "fontPath='" + fontPath + '\'' +
                ", fontColor=" + fontColor +
                ", fontSize=" + fontSize +
                ", wmColor=" + wmColor +
                ", wmAlpha=" + wmAlpha +
                ", wmWidth=" + wmWidth +
                ", wmHeight=" + wmHeight +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                '}';
    }

    /**
     * The accessors return the public fields directly, so writes made straight to a field show up
     * here.
     */
    public long fontColor() {
        return fontColor;
    }

    public String fontPath() {
        return fontPath;
    }

    public int fontSize() {
        return fontSize;
    }

    public int offsetX() {
        return offsetX;
    }

    public int offsetY() {
        return offsetY;
    }

    public float wmAlpha() {
        return wmAlpha;
    }

    public long wmColor() {
        return wmColor;
    }

    public int wmHeight() {
        return wmHeight;
    }

    public int wmWidth() {
        return wmWidth;
    }
}
