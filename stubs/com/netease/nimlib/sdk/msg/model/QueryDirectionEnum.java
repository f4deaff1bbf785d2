// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
