// Stand-in for the Honor push SDK (com.hihonor.push.sdk), which no registry here serves. Honor push
// is not reachable on this machine; this only records that it was started.
package com.hihonor.push.sdk;

import android.content.Context;

public final class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private Context context;
    private boolean autoInitEnabled;

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isAutoInitEnabled) {
        this.context = context.getApplicationContext();
        this.autoInitEnabled = isAutoInitEnabled;
    }
}
