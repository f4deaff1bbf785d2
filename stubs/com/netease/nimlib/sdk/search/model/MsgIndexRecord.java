// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The full-text search hits of one session: the newest hit, and how many there are. */
public interface MsgIndexRecord {
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getQuery();

    int getCount();

    long getTime();

    String getText();

    IMMessage getMessage();
}
