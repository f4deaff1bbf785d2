// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk;

/** The result of an asynchronous call; the stand-in completes it before returning it. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
