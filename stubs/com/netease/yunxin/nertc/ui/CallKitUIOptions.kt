// Stand-in for NetEase CallKit (com.netease.yunxin.nertc.ui), which no registry here serves.
package com.netease.yunxin.nertc.ui

import com.netease.lava.nertc.sdk.NERtcOption

class CallKitUIOptions private constructor(
    val rtcAppKey: String?,
    val currentUserAccId: String?,
    val timeOutMillisecond: Long,
    val notificationConfigFetcher: (() -> CallKitNotificationConfig)?,
    val resumeBGInvitation: Boolean,
    val rtcSdkOption: NERtcOption?,
    val rtcInitScope: Boolean,
) {
    class Builder {
        private var rtcAppKey: String? = null
        private var currentUserAccId: String? = null
        private var timeOutMillisecond = 30_000L
        private var notificationConfigFetcher: (() -> CallKitNotificationConfig)? = null
        private var resumeBGInvitation = false
        private var rtcSdkOption: NERtcOption? = null
        private var rtcInitScope = true

        fun rtcAppKey(appKey: String) = apply { rtcAppKey = appKey }
        fun currentUserAccId(accId: String) = apply { currentUserAccId = accId }
        fun timeOutMillisecond(millis: Long) = apply { timeOutMillisecond = millis }
        fun notificationConfigFetcher(fetcher: () -> CallKitNotificationConfig) =
            apply { notificationConfigFetcher = fetcher }
        fun resumeBGInvitation(resume: Boolean) = apply { resumeBGInvitation = resume }
        fun rtcSdkOption(option: NERtcOption) = apply { rtcSdkOption = option }
        fun rtcInitScope(scope: Boolean) = apply { rtcInitScope = scope }

        fun build() = CallKitUIOptions(
            rtcAppKey, currentUserAccId, timeOutMillisecond, notificationConfigFetcher,
            resumeBGInvitation, rtcSdkOption, rtcInitScope,
        )
    }
}
