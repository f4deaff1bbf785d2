/*
 * Mutable record of one address: its URL, round-trip time, IPv6 flag and type, set and read
 * through accessors whose names are shorter than the field names.
 */
package com.netease.lava.api.model;

public class RTCUrlParam {
    private String addressUrl;
    private int addressRtt;
    private boolean isIpv6;
    private int addressType;

    /**
     * Each call returns a new object with a null url, rtt and type of 0, and isIpv6 false.
     */
    public static RTCUrlParam create(){
        return new RTCUrlParam();
    }

    public int getRtt() {
        return addressRtt;
    }

    public int getType() {
        return addressType;
    }

    public String getUrl() {
        return addressUrl;
    }

    public boolean isIpv6() {
        return isIpv6;
    }

    public void setIpv6(boolean ipv6) {
        isIpv6 = ipv6;
    }

    /**
     * Stores into addressRtt, which getRtt reads.
     */
    public void setRtt(int addressRtt) {
        this.addressRtt = addressRtt;
    }

    /**
     * Stores into addressType, which getType reads.
     */
    public void setType(int addressType) {
        this.addressType = addressType;
    }

    public void setUrl(String url) {
        this.addressUrl = url;
    }
}
