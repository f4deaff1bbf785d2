/*
 * Renders a paged list of UiItemModel rows. viewType maps each item to one of four type codes, and
 * prepareViewHolderDelegates supplies one delegate per code, each with a mapper that extracts the
 * data that delegate binds. The selected map flow comes from the adapter's creator and is handed
 * to the normal-row delegate, so both read and share the same selection state.
 */
package kx.feature.chat.reply

import kotlinx.coroutines.flow.MutableStateFlow
import kx.items.EmptyViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.model.QuickReplyMessage
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class QuickReplyAdapter(
    private val selected: MutableStateFlow<Map<Int, QuickReplyMessage>>,
) : BindingPagingAdapter<UiItemModel>() {
    /**
     * This lambda is read when the delegates are built, so assign it before
     * prepareViewHolderDelegates runs; a later assignment does not reach a delegate that already
     * holds the old lambda.
     */
    var onItemClickListener: (QuickReplyMessage) -> Unit = {}

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> {
        return listOf(
            QuickReplyMessageViewHolderDelegate(TYPE_NORMAL, selected, onItemClickListener).wrapper {
                // The cast holds because viewType sends only Normal items to TYPE_NORMAL; the
                // delegate receives the message paired with its edit-mode flag.
                it as UiItemModel.Normal
                it.value to it.editMode
            },
            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { },
            EmptyViewHolderDelegate(TYPE_EMPTY).wrapper { "暂时未找到相关内容" },
            QuickReplyMessagePlaceholder(TYPE_PLACEHOLDER).wrapper { },
        )
    }

    /**
     * A null item, and any subtype other than the three named, falls to TYPE_PLACEHOLDER and gets
     * the skeleton row.
     */
    override fun UiItemModel?.viewType(): Int {
        return when (this) {
            is UiItemModel.Normal -> TYPE_NORMAL
            UiItemModel.NoMore -> TYPE_NO_MORE
            UiItemModel.Empty -> TYPE_EMPTY
            else -> TYPE_PLACEHOLDER
        }
    }

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_PLACEHOLDER = 100
    }
}
