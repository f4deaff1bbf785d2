// Stand-in for the NetEase RTC SDK (com.netease.lava), which no registry here serves.
package com.netease.lava.base.util;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The int's 32 bits read as an unsigned number, e.g. -1 gives 4294967295. */
    public static long intToUnsignedLong(int value) {
        return value & 0xFFFFFFFFL;
    }
}
