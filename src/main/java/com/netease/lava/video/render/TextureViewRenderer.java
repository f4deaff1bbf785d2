/*
 * A TextureView that holds renderer settings and can paint itself black. init keeps the renderer
 * events and release drops them; both log under logName, so setLogName should be called first to
 * get a named log. setScalingType stores the type and asks for a new layout, and mirroring flips
 * the view horizontally.
 */
package com.netease.lava.video.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;

/**
 * TextureView counterpart of SurfaceViewRenderer: holds the renderer settings (scaling, mirror,
 * log name) and clears to black.
 */
public class TextureViewRenderer extends TextureView {
    private static final String TAG = "TextureViewRenderer";

    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private String logName = "";

    public TextureViewRenderer(Context context) {
        super(context);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        Log.d(TAG, logName + ": init");
    }

    public void release() {
        rendererEvents = null;
        Log.d(TAG, logName + ": release");
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public void setMirror(boolean mirror) {
        // An X scale of -1 flips the view about its pivot, the centre by default, so the image is
        // mirrored without touching frame data.
        setScaleX(mirror ? -1f : 1f);
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public void clearImage() {
        // Without an available surface texture there is nothing to draw on, so the clear is
        // skipped; a null canvas from lockCanvas is skipped the same way.
        Canvas canvas = isAvailable() ? lockCanvas() : null;
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            unlockCanvasAndPost(canvas);
        }
    }
}
