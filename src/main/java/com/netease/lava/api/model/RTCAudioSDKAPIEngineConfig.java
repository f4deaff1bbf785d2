/*
 * Audio engine startup options. Echo cancellation, gain control and noise suppression start
 * enabled; AI noise suppression and mixing start disabled; the codec bitrate and Bluetooth profile
 * start at -1. Setters change one field each, and reset() restores every field to those starting
 * values.
 */
package com.netease.lava.api.model;

/**
 * 初始化SDK运行时配置参数
 */
public class RTCAudioSDKAPIEngineConfig {

    /**
     * 是否开启回声消除
     */
    private boolean enableAEC = true;

    /**
     * 是否开启增益控制
     */
    private boolean enableAGC = true;

    /**
     * 是否开启降噪
     */
    private boolean enableNS = true;

    /**
     * 是否开启AI降噪
     */
    private boolean aiNSEnable = false;

    /**
     * 是否开启混音
     */
    private boolean isAudioMix = false;

    /**
     * 音频编解码码率
     */
    private int audioCodecBitrate = -1;

    /**
     * 蓝牙音频模式
     */
    private int bluetoothProfile = -1;

    /**
     * Returns -1 until a bitrate is set, and again after reset(); the setter checks no range.
     */
    public int getAudioCodecBitrate() {
        return audioCodecBitrate;
    }

    /**
     * Also -1 until set or after reset().
     */
    public int getBluetoothProfile() {
        return bluetoothProfile;
    }

    public boolean isAiNSEnable() {
        return aiNSEnable;
    }

    public boolean isAudioMix() {
        return isAudioMix;
    }

    public boolean isEnableAEC() {
        return enableAEC;
    }

    public boolean isEnableAGC() {
        return enableAGC;
    }

    public boolean isEnableNS() {
        return enableNS;
    }

    /**
     * Package-private, so only code in this package can call it. Its values must match the field
     * initializers, or a reset object would differ from a new one. Example: after
     * setAudioCodecBitrate(32000) and setEnableNS(false), reset() gives back -1 and true.
     */
    void reset() {
        this.enableAEC = true;
        this.enableAGC = true;
        this.enableNS = true;
        this.aiNSEnable = false;
        this.isAudioMix = false;
        this.audioCodecBitrate = -1;
        this.bluetoothProfile = -1;
    }

    public void setAiNSEnable(boolean aiNSEnable) {
        this.aiNSEnable = aiNSEnable;
    }

    public void setAudioCodecBitrate(int audioCodecBitrate) {
        this.audioCodecBitrate = audioCodecBitrate;
    }

    /**
     * Writes the isAudioMix field that isAudioMix() reads back.
     */
    public void setAudioMix(boolean audioMix) {
        isAudioMix = audioMix;
    }

    public void setBluetoothProfile(int bluetoothProfile) {
        this.bluetoothProfile = bluetoothProfile;
    }

    public void setEnableAEC(boolean enableAEC) {
        this.enableAEC = enableAEC;
    }

    public void setEnableAGC(boolean enableAGC) {
        this.enableAGC = enableAGC;
    }

    public void setEnableNS(boolean enableNS) {
        this.enableNS = enableNS;
    }
}
