// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
package com.netease.yunxin.kit.chatkit.ui

import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu

class ChatUIConfig {
    var chatPopMenu: IChatPopMenu? = null
}
