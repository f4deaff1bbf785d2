/*
 * Adapts conversation paging items for a picker, where clicking a row passes its Conversation to
 * the constructor's listener. viewType maps each PickerUiItemModel variant to a type constant,
 * with null items mapped to placeholder, and prepareViewHolderDelegates pairs each constant with a
 * delegate.
 */
package kx.feature.chat.recent

import kx.common.setOnClickListener
import kx.items.EmptyViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.model.Conversation
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class RecentChatPickerAdapter(private val onItemSelectListener: (Conversation) -> Unit) :
    BindingPagingAdapter<PickerUiItemModel>() {
    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3

        private const val TYPE_PLACEHOLDER = 100
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, PickerUiItemModel>> {
        return listOf(
            PickConversationViewHolderDelegate(TYPE_NORMAL)
                .setAction { conversation ->
                    setOnClickListener {
                        onItemSelectListener.invoke(
                            conversation
                        )
                    }
                }
                .wrapper { (it as PickerUiItemModel.Normal).value },
            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { },
            EmptyViewHolderDelegate(TYPE_EMPTY).wrapper { "暂时未找到相关内容" },
            PickConversationViewHolderPlaceholder(TYPE_PLACEHOLDER).wrapper { })
    }

    override fun PickerUiItemModel?.viewType(): Int {
        return when (this) {
            is PickerUiItemModel.Normal -> TYPE_NORMAL
            PickerUiItemModel.NoMore -> TYPE_NO_MORE
            PickerUiItemModel.Empty -> TYPE_EMPTY
            null -> TYPE_PLACEHOLDER
        }
    }
}
