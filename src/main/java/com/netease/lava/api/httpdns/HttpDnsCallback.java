package com.netease.lava.api.httpdns;

/** Receives the outcome of an {@link HttpDnsRequest}: the HTTP status code and the response body. */
public interface HttpDnsCallback {
    void onResponse(int code, String body);
}
