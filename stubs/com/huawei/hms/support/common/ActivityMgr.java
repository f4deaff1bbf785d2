// Stand-in for Huawei HMS core (com.huawei.hms), which no registry here serves. HMS push is not
// reachable on this machine; this only holds the application it was started with.
package com.huawei.hms.support.common;

import android.app.Application;

public final class ActivityMgr {
    public static final ActivityMgr INST = new ActivityMgr();

    private Application application;

    private ActivityMgr() {
    }

    public void init(Application application) {
        this.application = application;
    }
}
