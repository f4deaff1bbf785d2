// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;

public interface SdkLifecycleObserver {
    /** Once the SDK is initialised, a new observer is told true at once. */
    void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register);
}
