/*
 * Holds one encoded audio or video frame before decoding, with its stream uid, timestamp, codec,
 * length and media details. Instances come from a static RTCMemoryPool through obtain() and go
 * back through release(); the nested callback creates new objects and clears some fields when one
 * returns. Only a reference to the ByteBuffer is kept, so the caller creates it, sets it with
 * setData and keeps owning it.
 */
package com.netease.lava.api.model;

import java.nio.ByteBuffer;

/**
 * 解码前帧数据
 * 本类采用内部内存池管理对象
 * 如需要申请新的对象，请使用类中的 obtain() 方法
 * 其中 ByteBuffer 对象需要调用者主动管理，外部需要新建并调用 setData() 方法进行设置
 */
public class RtcPreDecodeFrameInfo {

    /**
     * One pool for the whole class, built with the argument 3 and the callback below, which
     * decides how objects are made and cleared.
     */
    private static final RTCMemoryPool<RtcPreDecodeFrameInfo> mPool =
            new RTCMemoryPool<>(3, new RTCPoolImpl());

    /**
     * 多路流uid
     */
    public long uid;

    /**
     * 编码后的码流数据
     */
    public ByteBuffer data;

    /**
     * data数据的长度
     */
    public int length;

    /**
     * 编解码格式
     */
    public String codec;

    /**
     * 码流的时间戳信息
     */
    public long timestamp;

    /**
     * data数据对应的宽
     */
    public int width;

    /**
     * data数据对应的高
     */
    public int height;

    /**
     * data数据 是否关键帧
     */
    public boolean isKeyFrame;

    /**
     * 采样率
     */
    public int sampleRate;

    /**
     * 声道数
     */
    public int channels;

    /**
     * 每一帧的时长
     */
    public long perTime;

    /**
     * 音频帧的 toc 信息
     */
    public int toc;

    /**
     * 码流类型，音频还是视频, 100 未知类型
     */
    public int mediaType = 100;

    /**
     * 码流是否是主流(针对多路流)
     */
    public boolean isMainStream;

    /**
     * 对象池中获取对象
     */
    public static RtcPreDecodeFrameInfo obtain() {
        // A pooled object may have been used before. The return callback does not clear codec,
        // length, timestamp or isMainStream, so set them on every use.
        return mPool.obtain();
    }

    /**
     * 对象归还对象池
     */
    public static void release(RtcPreDecodeFrameInfo t) {
        // Pass only objects from obtain(), and stop using one after release.
        mPool.release(t);
    }

    /**
     * 设置音频的相关信息
     */
    public void setAudioInfo(int channels, int sampleRate, long preTime, int toc) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.perTime = preTime;
        this.toc = toc;
    }

    /**
     * 设置编码格式
     */
    public void setCodec(String codec) {
        this.codec = codec;
    }

    /**
     * 设置码流数据
     */
    public void setData(ByteBuffer data) {
        this.data = data;
    }

    /**
     * 设置码流数据长度
     */
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * 是否为主流
     */
    public void setMainStream(boolean mainStream) {
        isMainStream = mainStream;
    }

    /**
     * 设置媒体类型
     */
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * 设置时间戳
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 设置该码流的 uid
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * 设置视频的相关信息
     */
    public void setVideoInfo(int width, int height, boolean keyFrame) {
        this.width = width;
        this.height = height;
        this.isKeyFrame = keyFrame;
    }

    private static class RTCPoolImpl implements RTCMemoryPool.OnPoolCallback<RtcPreDecodeFrameInfo> {

        @Override
        public void onObjectBackToPool(RtcPreDecodeFrameInfo t) {
            // Drops the caller-owned buffer reference so a pooled object does not keep it alive,
            // and puts mediaType back to 100, the unknown type.
            t.data = null;
            t.mediaType  = 100;
            t.uid = 0;
            // Zeroes width, height, the key-frame flag, channels, sample rate, perTime and toc
            // through the same setters callers use.
            t.setVideoInfo(0, 0, false);
            t.setAudioInfo(0, 0, 0, 0);
        }

        @Override
        public RtcPreDecodeFrameInfo onObjectObtain() {
            // Used when the pool needs a new object; its fields start at their declared defaults,
            // such as mediaType 100.
            return new RtcPreDecodeFrameInfo();
        }
    }
}
