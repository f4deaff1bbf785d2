/*
 * Adapts the TextureView-based renderer to ILavaVideoRender, the same way the SurfaceView variant
 * does. It also keeps one VideoViewActionListener and tells it about every mirror change made
 * through setMirror. The init and release methods keep a flag that hadInit reports.
 */
package com.netease.lava.video.render;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;

public class LavaTextureView extends TextureViewRenderer implements
        ILavaVideoRender {

    /**
     * Holds a single listener; each call to setViewActionListener replaces it, and null turns
     * notifications off.
     */
    private VideoViewActionListener viewActionListener;
    public boolean mIsMirror;
    public boolean mIsInited;

    public LavaTextureView(Context context) {
        super(context);
    }

    public LavaTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScalingType(IVideoRender.ScalingType scalingType) {
        // FIT is the fallback when the switch matches none of the three cases.
        RendererCommon.ScalingType webrtcScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        switch (scalingType) {
            case SCALE_ASPECT_FIT:
                webrtcScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
                break;
            case SCALE_ASPECT_FILL:
                webrtcScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                break;
            case SCALE_ASPECT_BALANCED:
                webrtcScalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
        }
        super.setScalingType(webrtcScalingType);
    }

    @Override
    public void setUId(long uid) {
        // The uid serves only as the renderer's log name in decimal form, e.g. 42 becomes "42".
        super.setLogName(String.valueOf(uid));
    }

    @Override
    public boolean hadInit() {
        return mIsInited;
    }

    @Override
    public boolean isMirror() {
        return mIsMirror;
    }

    @Override
    public void setViewActionListener(VideoViewActionListener
                                              listener) {
        viewActionListener = listener;
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mIsMirror = mirror;
        super.setMirror(mirror);
        // The listener is called after the renderer has been updated, on the caller's thread, even
        // if the value did not change.
        if (viewActionListener != null) {
            viewActionListener.mirrorChange(this, mirror);
        }
    }

    @Override
    public void init(EglBase.Context context, RendererCommon.RendererEvents rendererEvents) {
        super.init(context, rendererEvents);
        // Set only after super.init returns, so an exception from init leaves hadInit false.
        mIsInited = true;
    }

    @Override
    public void release() {
        // Cleared before super.release, so hadInit already reports false while the release runs.
        mIsInited = false;
        super.release();
    }

    @Override
    public void clearImage() {
        super.clearImage();
    }

}
