// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events of one observeX(observer, register) registration. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
