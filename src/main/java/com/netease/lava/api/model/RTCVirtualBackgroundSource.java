/*
 * Virtual background settings: a source type, an RGB color, a resource path and a blur degree.
 * They sit in public fields that also have getters and setters, so code may use either form, and
 * toString prints all four for logging.
 */
package com.netease.lava.api.model;

/**
 * 文件: RTCVirtualBackgroundSource
 */
public class RTCVirtualBackgroundSource {

    /**
     * 背景类型
     */
    public int backgroundSourceType = 0;

    /**
     * 背景颜色，格式为 RGB 值，如红色为 0xff0000
     */
    public int color;

    /**
     * 背景资源路径
     */
    public String source = null;

    /**
     * 模糊程度，数值越大模糊性越强
     */
    public int blur_degree = 0;

    /**
     * Color prints in decimal, and a null source prints quoted. Example: the defaults with color
     * 0xff0000 give RTCVirtualBackgroundSource{backgroundSourceType=0, color=16711680,
     * source='null', blur_degree=0}.
     */
    @Override
    public String toString() {
        return "RTCVirtualBackgroundSource{" +
                "backgroundSourceType=" + backgroundSourceType +
                ", color=" + color +
                ", source='" + source + '\'' +
                ", blur_degree=" + blur_degree +
                '}';
    }

    public int getBackgroundSourceType(){
        return backgroundSourceType;
    }

    public void setBackgroundSourceType(int backgroundSourceType){
        this.backgroundSourceType = backgroundSourceType;
    }

    /**
     * The camel-case accessor pair reads and writes the blur_degree field, the same storage as
     * direct field access.
     */
    public int getBlurDegree(){
        return blur_degree;
    }

    public void setBlurDegree(int blurDegree){
        this.blur_degree = blurDegree;
    }

    public int getColor(){
        return color;
    }

    public void setColor(int color){
        this.color = color;
    }

    public String getSource(){
        return source;
    }

    public void setSource(String source){
        this.source = source;
    }

}
