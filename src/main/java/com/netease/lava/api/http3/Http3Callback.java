package com.netease.lava.api.http3;

/** Receives the outcome of an {@link Http3Request}: the HTTP status code and the response body. */
public interface Http3Callback {
    void onResponse(int code, String body);
}
