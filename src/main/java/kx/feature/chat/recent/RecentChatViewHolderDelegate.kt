/*
 * Binds one recent-conversation row: it loads the avatar through Coil, fills in the name, preview,
 * relative time and unread badge, tints pinned rows, and wires the swipe-menu buttons to an
 * Actions callback. Menu actions run only through root.runAfterClose, and listeners are attached
 * only when actions is non-null at bind time.
 */
package kx.feature.chat.recent

import android.graphics.Color
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import kx.auth.setOnClickListenerWithAuth
import kx.common.distanceDisplayTime
import kx.feature.chat.databinding.ItemRecentChatBinding
import kx.model.Conversation
import kx.model.SystemUser
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.R
import kx.ui.coil.enableScaleSize

class RecentChatViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemRecentChatBinding, Conversation>(type, ItemRecentChatBinding::inflate) {

    /**
     * Set this before rows are bound, because rows bound while it is null get no click listeners;
     * each listener reads the current value when tapped.
     */
    var actions: Actions? = null

    override fun onBindViewHolder(holder: BindingViewHolder<ItemRecentChatBinding>, data: Conversation) {
        super.onBindViewHolder(holder, data)
        holder.binding.apply {
            val loader = Coil.imageLoader(avatar.context)
            val request = ImageRequest.Builder(avatar.context)
                .data(data.avatar)
                .target(avatar)
                .apply {
                    enableScaleSize()
                    placeholder(R.drawable.ic_default_avatar)
                    error(R.drawable.ic_default_avatar)
                }
                .build()
            loader.enqueue(request)
            // An empty alias counts as absent, so the name falls back to data.name.
            name.text = if (!data.alias.isNullOrEmpty()) data.alias else data.name
            info.text = data.content
            time.text = data.time.distanceDisplayTime()
            badge.text = "${data.unreadCount}"
            stick.text = if (data.isStick) "取消置顶" else "置顶"

            // 新消息提醒
            badge.isVisible = data.unreadCount > 0 && data.isNotify
            read.isVisible = data.unreadCount > 0
            notNotifyBadge.isVisible = data.unreadCount > 0 && !data.isNotify

            // 置顶appearance
            root.setBackgroundColor(if (data.isStick) Color.parseColor("#F8F8F8") else Color.WHITE)

            if (actions != null) {
                // System users open without an auth check
                val userId = data.id.toIntOrNull()
                // A non-numeric id gives null and takes the auth-checked path.
                if (userId != null && SystemUser.isSystemUser(userId)) {
                    content.setOnClickListener { actions?.detail(data) }
                } else {
                    content.setOnClickListenerWithAuth(intArrayOf(16)) {
                        actions?.detail(data)
                    }
                }
                stick.setOnClickListener {
                    root.runAfterClose {
                        // data is the item captured at bind time, so the toggle follows the pinned
                        // state from the last bind.
                        if (data.isStick) {
                            actions?.cancelStick(data)
                        } else {
                            actions?.addStick(data)
                        }
                    }
                }
                read.setOnClickListener { root.runAfterClose { actions?.markRead(data) } }
                delete.setOnClickListener { root.runAfterClose { actions?.delete(data) } }
            }
        }
    }

    interface Actions {

        fun detail(item: Conversation)

        fun addStick(item: Conversation)

        fun cancelStick(item: Conversation)

        fun markRead(item: Conversation)

        fun delete(item: Conversation)

    }

}
