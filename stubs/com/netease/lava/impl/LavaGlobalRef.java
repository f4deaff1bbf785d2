// Stand-in for the NetEase RTC SDK (com.netease.lava), which no registry here serves.
package com.netease.lava.impl;

/** Engine-wide settings; audioScenario is the audio scenario the engine was set up with (0 default). */
public final class LavaGlobalRef {
    public static volatile int audioScenario;

    private LavaGlobalRef() {
    }
}
