/*
 * Mutable HttpDNS request, filled through setters and read through getters. The two enums leave
 * the class as ordinals, with a fallback when they are unset. The timeouts and the fallback flag
 * start with preset values, so callers only override what they need.
 */
package com.netease.lava.api.httpdns;

/**
 * httpDns请求属性
 */
public class HttpDnsRequest {

    /**
     * Defaults to 7000 and multipleTimeOut to 2000; neither setter checks the value.
     */
    private int timeOut = 7000;

    private int multipleTimeOut = 2000;

    /**
     * Headers are held as one String here, not as a map.
     */
    private String header;

    private HttpRequestMethod method ;

    private EMAddressFamily addressFamily;

    private String url;

    private String body;

    private HttpDnsCallback callback;

    private boolean useHttpDnsIfFail = true;

    /**
     * An unset method counts as POST: GET gives 0, and POST or null gives 1.
     */
    public int getMethod() {
        return (method == null ? HttpRequestMethod.POST : method).ordinal();
    }

    /**
     * An unset family counts as kUnKnown, so null gives 0, kIPV4 gives 1 and kIPV6 gives 2.
     */
    public int getAddressFamily() {
        return (addressFamily == null ? EMAddressFamily.kUnKnown : addressFamily).ordinal();
    }

    public String getBody() {
        return body;
    }

    public HttpDnsCallback getCallback() {
        return callback;
    }

    public String getHeader() {
        return header;
    }

    public int getMultipleTimeOut() {
        return multipleTimeOut;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True until setUseHttpDnsIfFail(false) is called.
     */
    public boolean isUseHttpDnsIfFail() {
        return useHttpDnsIfFail;
    }

    public void setAddressFamily(EMAddressFamily addressFamily) {
        this.addressFamily = addressFamily;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCallback(HttpDnsCallback callback) {
        this.callback = callback;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMethod(HttpRequestMethod method) {
        this.method = method;
    }

    public void setMultipleTimeOut(int multipleTimeOut) {
        this.multipleTimeOut = multipleTimeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseHttpDnsIfFail(boolean useHttpDnsIfFail) {
        this.useHttpDnsIfFail = useHttpDnsIfFail;
    }


    /**
     * The ordinals of both enums are what the getters hand out, so the order of constants must not
     * change.
     */
    public enum HttpRequestMethod {
        GET,
        POST,
    }

    public enum EMAddressFamily {
        kUnKnown,
        kIPV4,
        kIPV6
    }
}
