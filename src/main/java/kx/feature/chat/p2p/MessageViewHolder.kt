/*
 * Base holder for chat messages with a custom view binding placed in the base holder's container.
 * addContainer inflates the binding with the constructor's inflate function and attaches it to
 * container. Each bindData call runs the base holder's binding first, then hands the stored
 * binding to the subclass's abstract bindData.
 */
package kx.feature.chat.p2p

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder

private typealias CreateView<V> = (LayoutInflater, ViewGroup, Boolean) -> V

abstract class MessageViewHolder<V : ViewBinding>(
    parent: ChatBaseMessageViewHolderBinding,
    viewType: Int,
    private val creator: CreateView<V>
) : ChatBaseMessageViewHolder(parent, viewType) {
    /**
     * Set only in addContainer; binding before that throws an uninitialized-property error.
     */
    private lateinit var binding: V

    override fun addContainer() {
        // Passing true attaches the inflated layout directly to container.
        binding = creator(LayoutInflater.from(parent.context), container, true)
    }

    abstract fun bindData(viewBinding: V, message: ChatMessageBean, lastMessage: ChatMessageBean?)

    override fun bindData(message: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.bindData(message, lastMessage)
        bindData(binding, message, lastMessage)
    }
}
