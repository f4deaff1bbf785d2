// Stand-in for the OPPO push SDK (com.heytap.msp.push), which no registry here serves. OPPO push is
// not reachable on this machine; this only records that it was started.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private static Context context;
    private static boolean needLog;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean needLog) {
        HeytapPushManager.context = context.getApplicationContext();
        HeytapPushManager.needLog = needLog;
    }
}
