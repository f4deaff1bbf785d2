/*
 * Plain holder for image watermark settings: size, opacity, position from the video's top-left
 * corner, image file paths, a refresh frame rate and a loop flag. The accessors without a get
 * prefix simply return the public fields.
 */
package com.netease.lava.video.wateramrk;

import java.util.ArrayList;

/**
 * 设置图片水印参数的类
 */
public class RTCVideoWatermarkImageConfig {
    /**
     * 水印透明度
     */
   public float wmAlpha;

    /**
     * 水印宽度
     */
    public int wmWidth;

    /**
     * 水印高度
     */
    public int wmHeight;

    /**
     * 水印相对于视频左上角的横坐标
     */
    public int offsetX;

    /**
     * 水印相对于视频左上角的纵坐标
     */
    public int offsetY;

    /**
     * 水印图片路径列表
     */
    public ArrayList<String> imagePaths;

    /**
     * 刷新帧率
     */
    public int fps;

    /**
     * 是否循环播放
     */
    public boolean loop;

    /**
     * The only constructor copies every argument unchanged; it checks no range, so for example a
     * negative size or an fps of 0 is stored as given.
     */
    public RTCVideoWatermarkImageConfig( float wmAlpha,  int wmWidth,  int wmHeight, int offsetX,
                                        int offsetY,  ArrayList<String> imagePaths, int fps,
                                        boolean loop) {
        this.wmAlpha = wmAlpha;
        this.wmWidth = wmWidth;
        this.wmHeight = wmHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // The caller's list is stored by reference, so later changes to that list show up through
        // imagePaths().
        this.imagePaths = imagePaths;
        this.fps = fps;
        this.loop = loop;
    }

    @Override
    public String toString() {
        // imagePaths prints through ArrayList.toString, e.g. [a.png, b.png]; a null list prints as
        // null.
        return "RTCVideoWatermarkImageConfig{" +
                "wmAlpha=" + wmAlpha +
                ", wmWidth=" + wmWidth +
                ", wmHeight=" + wmHeight +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                ", imagePaths=" + imagePaths +
                ", fps=" + fps +
                ", loop=" + loop +
                '}';
    }

    public int fps() {
        return fps;
    }

    public ArrayList<String> imagePaths() {
        return imagePaths;
    }

    public boolean loop() {
        return loop;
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

    public int wmHeight() {
        return wmHeight;
    }

    public int wmWidth() {
        return wmWidth;
    }
}
