// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

/**
 * A chat row: shows the time (when 5 minutes or more passed since the row above) and puts the
 * message's own view, added by [addContainer], on the left for incoming and the right for outgoing
 * messages, on a bubble unless [disableBackground].
 */
abstract class ChatBaseMessageViewHolder(
    val baseViewBinding: ChatBaseMessageViewHolderBinding,
    val type: Int,
) : RecyclerView.ViewHolder(baseViewBinding.root) {
    val parent: ViewGroup get() = baseViewBinding.root
    val container: FrameLayout get() = baseViewBinding.messageContainer
    var disableBackground = false

    /** Adds the message's own view to [container]; the list calls it once, after construction. */
    abstract fun addContainer()

    open fun bindData(message: ChatMessageBean, lastMessage: ChatMessageBean?) {
        val msg = message.messageData.message
        val last = lastMessage?.messageData?.message
        baseViewBinding.tvTime.visibility =
            if (last != null && msg.time - last.time < 5 * 60_000L) android.view.View.GONE else android.view.View.VISIBLE
        baseViewBinding.tvTime.text = DateFormat.format("yyyy-MM-dd HH:mm", msg.time)
        val outgoing = msg.direct == MsgDirectionEnum.Out
        (container.layoutParams as LinearLayout.LayoutParams).gravity = if (outgoing) Gravity.END else Gravity.START
        container.background = if (disableBackground) null else GradientDrawable().apply {
            cornerRadius = 12 * parent.resources.displayMetrics.density
            setColor(if (outgoing) Color.rgb(0xC8, 0xE6, 0xFF) else Color.rgb(0xEE, 0xEE, 0xEE))
        }
    }
}
