/*
 * Bundles build and environment settings into one immutable value: server address, release
 * channel, third-party SDK identifiers, debug and development flags, and build metadata.
 */
package kx.common

data class AppConfig(
        val versionCode: Int,
        val serverBaseUrl: String,
        @ReleaseChannel val channel: Int,
        val wechatAppId: String,
        val wechatServiceId: String,
        val wechatServiceUrl: String,
        val wechatMiniAppId: String,
        val developmentEnv: Boolean,
        val ocrAppCode: String,
        val localBankDefaultVersion: Int,
        val buglyAppId: String,
        val umengAppId: String,
        val appGuideVersion: Int,
        val debug: Boolean,
        val commitId: String,
        val buildTime: String
)
