/*
 * Binds a quick-reply row from a message and an edit-mode flag, keeping its checkbox in step with
 * a shared map of selected messages keyed by id; row taps toggle the checkbox in edit mode and
 * otherwise pass the message to the listener.
 */
package kx.feature.chat.reply

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kx.common.setOnClickListener
import kx.feature.chat.databinding.ItemQuickReplyBinding
import kx.model.QuickReplyMessage
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class QuickReplyMessageViewHolderDelegate(
    type: Int,
    private val selected: MutableStateFlow<Map<Int, QuickReplyMessage>>,
    private val onItemSelectedListener: (QuickReplyMessage) -> Unit,
) : BindingViewHolderDelegate<ItemQuickReplyBinding, Pair<QuickReplyMessage, Boolean>>(type, ItemQuickReplyBinding::inflate) {
    fun isSelected(id: Int) = selected.value.containsKey(id)

    /**
     * Builds a new map rather than changing the old one, so the state flow sees a different value
     * and emits; selecting an id already present just replaces its entry.
     */
    private fun selected(message: QuickReplyMessage) = selected.update { it.toMutableMap().also { map -> map[message.id] = message } }

    private fun unselected(message: QuickReplyMessage) = selected.update { it.toMutableMap().also { map -> map.remove(message.id) } }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemQuickReplyBinding>, data: Pair<QuickReplyMessage, Boolean>) {
        val (message, editMode) = data
        holder.binding.checked.let {
            it.isVisible = editMode
        }
        // Cleared before isChecked is set because a recycled holder still carries the previous
        // row's listener, which would otherwise write that older message into the selection map.
        holder.binding.checked.setOnCheckedChangeListener(null)
        holder.binding.checked.isChecked = isSelected(message.id)
        holder.binding.checked.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected(message)
            } else {
                unselected(message)
            }
        }
        if (editMode) {
            holder.binding.setOnClickListener {
                // Flipping the checkbox fires the listener set above, and that listener updates
                // the shared selection map.
                holder.binding.checked.isChecked = !isSelected(message.id)
            }
        } else {
            holder.binding.setOnClickListener {
                onItemSelectedListener(message);
            }
        }

        holder.binding.message.text = message.content
    }

}
