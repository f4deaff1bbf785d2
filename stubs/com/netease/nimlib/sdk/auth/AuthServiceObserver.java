// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

/** Registering an observer hands it the current value at once, then every change. */
public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);

    void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register);
}
