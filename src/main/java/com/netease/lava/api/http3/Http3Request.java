/*
 * Immutable description of one HTTP/3 request: method, scheme, url, path, host, headers, body and
 * the callback for its result. Everything is set once in the constructor and only read back
 * through getters, so a request cannot be changed after it is built.
 */
package com.netease.lava.api.http3;

import java.util.Map;

/**
 * http3 请求属性
 */
public class Http3Request {

    private final HttpRequestMethod method;

    private final String scheme;

    private final String url;

    private final String path;

    private final String host;

    private final Map<String, String> header;

    private final String body;

    private final Http3Callback callback;

    public Http3Request(HttpRequestMethod method, String scheme, String url, String path, String host, Map<String, String> header, String body, Http3Callback callback) {
        this.method = method;
        this.scheme = scheme;
        this.url = url;
        this.path = path;
        this.host = host;
        this.header = header;
        this.body = body;
        this.callback = callback;
    }

    /**
     * A null method falls back to POST, so the result is 0 for GET and 1 for POST, including 1
     * when no method was given.
     */
    public int getMethod() {
        return (method == null ? HttpRequestMethod.POST : method).ordinal();
    }

    public String getBody() {
        return body;
    }

    public Http3Callback getCallback() {
        return callback;
    }

    /**
     * Returns the same map passed to the constructor, typed as Object, so later changes to that
     * map show up here.
     */
    public Object getHeader() {
        return header;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public String getScheme() {
        return scheme;
    }

    public String getUrl() {
        return url;
    }


    /**
     * Declaration order fixes the ordinals that getMethod returns, so inserting or reordering
     * constants changes the integers callers receive.
     */
    public enum HttpRequestMethod {
        GET,
        POST,
    }

}
