// Stand-in for the NetEase RTC SDK (com.netease.lava), which no registry here serves.
package com.netease.lava.nertc.sdk;

/** Options for the RTC engine; the defaults are used. */
public class NERtcOption {
}
