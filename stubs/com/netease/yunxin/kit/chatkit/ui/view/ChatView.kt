// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
package com.netease.yunxin.kit.chatkit.ui.view

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar

/**
 * The 1:1 chat screen: title bar (back arrow, the peer's name, settings), message list, a slot for
 * extra views above the input, and the input row (product button, text, send).
 */
class ChatView(context: Context) : LinearLayout(context) {
    val titleBar = MaterialToolbar(context).apply {
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        navigationContentDescription = "返回"
    }
    val messageList = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    }
    val chatBodyBottomLayout = FrameLayout(context)
    val inputView = EditText(context).apply { hint = "输入消息" }
    val productButton = Button(context).apply { text = "商品" }
    val sendButton = Button(context).apply { text = "发送" }

    init {
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(messageList, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(chatBodyBottomLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val inputRow = LinearLayout(context)
        inputRow.addView(inputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        inputRow.addView(productButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        inputRow.addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(inputRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
