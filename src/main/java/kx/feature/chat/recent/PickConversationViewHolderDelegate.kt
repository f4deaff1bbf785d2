/*
 * Binds a conversation row in the picker list. It keeps the base delegate's binding, then starts
 * an async Coil load of the conversation avatar into the row's image view and sets the display
 * name.
 */
package kx.feature.chat.recent

import coil.Coil
import coil.request.ImageRequest
import kx.feature.chat.databinding.ItemPickConversationBinding
import kx.model.Conversation
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class PickConversationViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemPickConversationBinding, Conversation>(
        type,
        ItemPickConversationBinding::inflate,
    ) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemPickConversationBinding>,
        data: Conversation,
    ) {
        // Runs the base binding first, so the fields below are set on top of it.
        super.onBindViewHolder(holder, data)
        val avatar = holder.binding.avatar
        val loader = Coil.imageLoader(avatar.context)
        val builder = ImageRequest.Builder(avatar.context).data(data.avatar).target(avatar)
        builder.enableScaleSize()
        loader.enqueue(builder.build())
        // A non-null alias takes precedence over the conversation's own name.
        holder.binding.name.text = data.alias ?: data.name
    }
}
