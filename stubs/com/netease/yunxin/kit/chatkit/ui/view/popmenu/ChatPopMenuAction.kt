// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
package com.netease.yunxin.kit.chatkit.ui.view.popmenu

/** One entry of a message's long-press menu, named by its action key (e.g. "POP_ACTION_COPY"). */
class ChatPopMenuAction(val title: String, val action: String)
