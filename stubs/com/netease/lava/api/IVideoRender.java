// Stand-in for the NetEase RTC SDK (com.netease.lava), which no registry here serves.
package com.netease.lava.api;

/** A view that shows one user's video. */
public interface IVideoRender {
    enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }

    void setScalingType(ScalingType scalingType);

    void setMirror(boolean mirror);

    boolean isMirror();

    void setUId(long uid);

    boolean hadInit();
}
