/*
 * Adapts the SurfaceView-based renderer to ILavaVideoRender. It translates the API scaling enum
 * into the renderer's own enum and forwards the user id. It also records the mirror and
 * initialization state so callers can query them later.
 */
package com.netease.lava.video.render;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.lava.webrtc.SurfaceViewRenderer;

public class LavaSurfaceView extends SurfaceViewRenderer implements ILavaVideoRender {
    public boolean mIsMirror;
    /**
     * Volatile so that hadInit sees changes made by init or release on another thread.
     */
    private volatile boolean mIsInited;

    public LavaSurfaceView(Context context) {
        super(context);
    }

    public LavaSurfaceView(Context context, AttributeSet attrs) {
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
    public void setMirror(boolean mirror) {
        // Recorded before forwarding, so isMirror reflects the latest request even while the
        // renderer applies it.
        this.mIsMirror = mirror;
        super.setMirror(mirror);
    }

    @Override
    public void setViewActionListener(VideoViewActionListener listener) {

    }

    @Override
    public void init(EglBase.Context context, RendererCommon.RendererEvents rendererEvents) {
        super.init(context, rendererEvents);
        // Set only after super.init returns, so an exception from init leaves hadInit false.
        mIsInited = true;
    }

    @Override
    public void release() {
        // Cleared before super.release, so hadInit already reports false while the release is
        // still running.
        mIsInited = false;
        super.release();
    }

    @Override
    public void setUId(long uid) {
        super.setUserId(uid);
    }

    @Override
    public boolean hadInit() {
        return mIsInited;
    }

    @Override
    public boolean isMirror() {
        return mIsMirror;
    }
}
