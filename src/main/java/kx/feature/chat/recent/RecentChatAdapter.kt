/*
 * Maps recent-chat paging items to view holder delegates. Each UiItemModel variant, or a null
 * slot, gets a view type, and the delegate list pairs each type with a delegate whose wrapper
 * unwraps the item for binding.
 */
package kx.feature.chat.recent

import kx.items.NoMoreViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class RecentChatAdapter : BindingPagingAdapter<UiItemModel>() {
    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2

        private const val TYPE_PLACEHOLDER = 100
    }

    /**
     * Read only when prepareViewHolderDelegates runs, so a value assigned after that call does not
     * reach the row delegate.
     */
    var actions: RecentChatViewHolderDelegate.Actions? = null

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> {

        return listOf(
            RecentChatViewHolderDelegate(TYPE_NORMAL)
                .also { it.actions = actions }
                .wrapper { (it as UiItemModel.Normal).value },
            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { },
            ChatSessionPlaceholder(TYPE_PLACEHOLDER).wrapper { },
        )
    }

    override fun UiItemModel?.viewType(): Int {
        return when (this) {
            is UiItemModel.Normal -> TYPE_NORMAL
            UiItemModel.NoMore -> TYPE_NO_MORE
            // A null item gets the placeholder type rather than failing the exhaustive when.
            null -> TYPE_PLACEHOLDER
        }
    }
}
