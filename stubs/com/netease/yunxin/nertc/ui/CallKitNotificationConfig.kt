// Stand-in for NetEase CallKit (com.netease.yunxin.nertc.ui), which no registry here serves.
package com.netease.yunxin.nertc.ui

import androidx.annotation.DrawableRes

/** The notification shown for an incoming call: its small icon. */
class CallKitNotificationConfig(@DrawableRes val notificationIcon: Int)
