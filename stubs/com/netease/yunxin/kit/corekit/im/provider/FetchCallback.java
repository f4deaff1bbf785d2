// Stand-in for the NetEase IM UIKit corekit (com.netease.yunxin.kit.corekit), which no registry here serves.
package com.netease.yunxin.kit.corekit.im.provider;

public interface FetchCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
