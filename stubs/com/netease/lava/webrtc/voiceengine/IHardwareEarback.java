// Stand-in for the NetEase RTC SDK (com.netease.lava), which no registry here serves.
package com.netease.lava.webrtc.voiceengine;

/** A device's own ear-back (hearing one's voice in the headset); results are 0 on success. */
public interface IHardwareEarback {
    int setEarBackVolume(int percent);

    int startHardwareEarBack();

    int stopHardwareEarBack();

    boolean isEarBackSupported();
}
