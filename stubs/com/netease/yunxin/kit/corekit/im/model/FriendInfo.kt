// Stand-in for the NetEase IM UIKit corekit (com.netease.yunxin.kit.corekit), which no registry here serves.
package com.netease.yunxin.kit.corekit.im.model

import java.io.Serializable

data class FriendInfo(val account: String, val alias: String?) : Serializable
