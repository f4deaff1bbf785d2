// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk;

/** Entry point: every service is served by the in-process {@link LocalNim}. */
public final class NIMClient {
    private NIMClient() {
    }

    public static <T> T getService(Class<T> clazz) {
        return LocalNim.INSTANCE.service(clazz);
    }

    public static StatusCode getStatus() {
        return LocalNim.INSTANCE.getStatus();
    }
}
