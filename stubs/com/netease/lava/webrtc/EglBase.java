// Stand-in for the NetEase RTC SDK (com.netease.lava), which no registry here serves.
package com.netease.lava.webrtc;

/** The GL context holder renderers share; this machine renders without GL. */
public interface EglBase {
    interface Context {
    }
}
