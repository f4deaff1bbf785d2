/*
 * Mutable HttpDNS settings, exposed both as public fields and as getters. By default the feature
 * is off, the test environment is off and the client type is 2.
 */
package com.netease.lava.api.httpdns;

/**
 * httpDns相关配置
 */
public class HttpDnsConfig {

    /**
     * 是否开启httpDns功能
     */
    public boolean httpDnsEnable = false;

    /**
     * httpDns数据存储路径
     */
    public String httpDnsDataPath;

    /**
     * httpDns业务的appkey
     *
     */
    public String httpDnsAppkey;

    /**
     * httpDns请求的解析类型
     *
     */
    public int httpDnsClientType = 2;

    /**
     * 是否使用测试环境
     */
    public boolean isDevEnv = false;

    public String getHttpDnsAppkey() {
        return httpDnsAppkey;
    }

    /**
     * Returns 2 unless the public field was reassigned; neither the field nor the getter checks
     * the value.
     */
    public int getHttpDnsClientType() {
        return httpDnsClientType;
    }

    public String getHttpDnsDataPath() {
        return httpDnsDataPath;
    }

    public boolean isDevEnv() {
        return isDevEnv;
    }

    public boolean isHttpDnsEnable() {
        return httpDnsEnable;
    }
}
