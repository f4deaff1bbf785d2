// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
package com.netease.yunxin.kit.chatkit.ui.model

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

/** One row of the chat list. */
class ChatMessageBean(val messageData: IMMessageInfo)
