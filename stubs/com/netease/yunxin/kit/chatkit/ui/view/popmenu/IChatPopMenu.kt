// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
package com.netease.yunxin.kit.chatkit.ui.view.popmenu

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

interface IChatPopMenu {
    /** Gets the default actions for the message and returns those to show. */
    fun customizePopMenu(
        menuList: MutableList<ChatPopMenuAction>,
        messageBean: ChatMessageBean,
    ): MutableList<ChatPopMenuAction>
}
