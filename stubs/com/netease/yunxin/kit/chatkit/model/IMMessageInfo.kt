// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.msg.model.IMMessage

class IMMessageInfo(val message: IMMessage)
