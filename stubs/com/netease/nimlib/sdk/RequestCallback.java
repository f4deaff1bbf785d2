// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
