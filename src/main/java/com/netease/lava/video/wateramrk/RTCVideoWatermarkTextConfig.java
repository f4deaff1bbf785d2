/*
 * Holds settings for a text watermark: content, font, colors, size, opacity and position from the
 * video's top-left corner. The constructor takes the colors as int ARGB and stores them as long
 * after conversion through CommonUtils.intToUnsignedLong. Every other field is copied unchanged.
 */
package com.netease.lava.video.wateramrk;

import com.netease.lava.base.util.CommonUtils;

/**
 * 设置文字水印参数的类
 */
public class RTCVideoWatermarkTextConfig {
    /**
     * 水印内容
     */
    public String content;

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
     * 水印透明度
     */
    public float wmAlpha = 1f;

    /**
     * 水印宽度
     */
    public int wmWidth = 0;

    /**
     * 16进制ARGB表示的水印背景颜色，默认0x88888888
     */
    public long wmColor = 0x88888888;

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
     * This is the only constructor and it assigns every field, so the field initializers above
     * never survive construction. Callers must pass the documented defaults themselves if they
     * want them.
     */
    public RTCVideoWatermarkTextConfig(String content, String fontPath, int fontColor, int fontSize,
                                       float wmAlpha, int wmWidth, int wmColor, int wmHeight,
                                       int offsetX, int offsetY) {
        this.content = content;
        this.fontPath = fontPath;
        // fontColor and wmColor are the only converted fields; the accessors return the converted
        // long, not the int the caller passed.
        this.fontColor = CommonUtils.intToUnsignedLong(fontColor);
        this.fontSize = fontSize;
        this.wmAlpha = wmAlpha;
        this.wmWidth = wmWidth;
        this.wmColor = CommonUtils.intToUnsignedLong(wmColor);
        this.wmHeight = wmHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public String toString() {
        // Colors print as the stored long values in decimal, not in hex ARGB form.
        return "NERtcVideoWatermarkTextConfig{" +
                "content='" + content + '\'' +
                ", fontPath='" + fontPath + '\'' +
                ", fontColor=" + fontColor +
                ", fontSize=" + fontSize +
                ", wmAlpha=" + wmAlpha +
                ", wmWidth=" + wmWidth +
                ", wmColor=" + wmColor +
                ", wmHeight=" + wmHeight +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                '}';
    }

    public String content() {
        return content;
    }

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
