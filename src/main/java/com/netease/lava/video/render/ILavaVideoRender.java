package com.netease.lava.video.render;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;

/**
 * A video view the engine draws on: set up with the shared GL context, released when done, and
 * reporting its changes to a listener.
 */
public interface ILavaVideoRender extends IVideoRender {
    void init(EglBase.Context context, RendererCommon.RendererEvents rendererEvents);

    void release();

    void setViewActionListener(VideoViewActionListener listener);

    void clearImage();
}
