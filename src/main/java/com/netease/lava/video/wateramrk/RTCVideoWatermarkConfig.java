/*
 * Groups one watermark type code with image, text and timestamp watermark settings. Any of the
 * three setting objects may be null, and toString then prints "null" for it.
 */
package com.netease.lava.video.wateramrk;

/**
 * 视频水印配置总类
 */
public class RTCVideoWatermarkConfig {
    /**
     * 水印类型
     */
    public int watermarkType = 0;

    /**
     * 图片水印配置类
     */
    public RTCVideoWatermarkImageConfig imageWatermark;

    /**
     * 文字水印配置类
     */
    public RTCVideoWatermarkTextConfig textWatermark;

    /**
     * 时间戳水印配置类
     */
    public RTCVideoWatermarkTimestampConfig timestampWatermark;

    @Override
    public String toString() {
        // Each nested config adds its own toString output, so one log line shows the whole
        // watermark setup.
        return "RTCVideoWatermarkConfig{" +
                "watermarkType=" + watermarkType +
                ", imageWatermark=" + imageWatermark +
                ", textWatermark=" + textWatermark +
                ", timestampWatermark=" + timestampWatermark +
                '}';
    }

    /**
     * 获取图片水印配置参数
     *
     * @return 图片水印配置参数
     */
    public RTCVideoWatermarkImageConfig getImageWatermark() {
        // The getters return the public fields directly, so a value written straight into a field
        // is what they report.
        return imageWatermark;
    }

    /**
     * 获取文字水印配置参数
     *
     * @return 文字水印配置参数
     */
    public RTCVideoWatermarkTextConfig getTextWatermark() {
        return textWatermark;
    }

    /**
     * 获取时间戳水印配置参数
     *
     * @return 时间戳水印配置参数
     */
    public RTCVideoWatermarkTimestampConfig getTimestampWatermark() {
        return timestampWatermark;
    }

    /**
     * 获取预设的水印类型
     *
     * @return 水印类型
     */
    public int getWatermarkType() {
        return watermarkType;
    }
}
