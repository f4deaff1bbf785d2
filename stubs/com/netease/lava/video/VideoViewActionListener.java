// Stand-in for the NetEase RTC SDK (com.netease.lava), which no registry here serves.
package com.netease.lava.video;

import com.netease.lava.api.IVideoRender;

/** Told when a video view changes how it shows the video. */
public interface VideoViewActionListener {
    void mirrorChange(IVideoRender render, boolean mirror);
}
