// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk.friend.model;

public interface Friend {
    String getAccount();

    String getAlias();
}
