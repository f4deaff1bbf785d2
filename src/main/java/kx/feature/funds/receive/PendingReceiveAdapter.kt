/*
 * Turns each paged pending-receive item into one of five row layouts. viewType picks an integer
 * type from the item's variant, and prepareViewHolderDelegates registers one delegate per type,
 * whose wrapper pulls out the value that delegate binds. The wrappers cast the item to the variant
 * their type belongs to, so the two lists must agree on which type goes with which variant.
 */
package kx.feature.funds.receive

import kx.feature.funds.R
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.FundsPlaceholder
import kx.items.FundsRecordTitleViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.items.PendingReceiveViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class PendingReceiveAdapter : BindingPagingAdapter<PendingReceiveUiItemModel>() {

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, PendingReceiveUiItemModel>> {
        return listOf(
            PendingReceiveViewHolderDelegate(TYPE_NORMAL)
                .wrapper { (it as PendingReceiveUiItemModel.Normal).value },

            FundsRecordTitleViewHolderDelegate(TYPE_TITLE)
                .wrapper { (it as PendingReceiveUiItemModel.Title).time },

            NoMoreViewHolderDelegate(TYPE_NO_MORE)
                .wrapper {  },

            EmptyViewHolderDelegate2(TYPE_EMPTY)
                .wrapper {
                    // The empty row shows a fixed message and icon, not data taken from the item.
                    EmptyPlaceHolder("暂时没有待收货款", R.drawable.ic_not_found_bills)
                },

            FundsPlaceholder(TYPE_PLACEHOLDER)
                .wrapper {  }
        )
    }

    // A null item is a paging placeholder that has not been loaded yet
    override fun PendingReceiveUiItemModel?.viewType(): Int {
        // The when covers every variant of the sealed interface plus null, so a new variant
        // without a branch here will not compile.
        return when (this) {
            is PendingReceiveUiItemModel.Normal -> TYPE_NORMAL
            is PendingReceiveUiItemModel.Title -> TYPE_TITLE
            PendingReceiveUiItemModel.NoMore -> TYPE_NO_MORE
            PendingReceiveUiItemModel.Empty -> TYPE_EMPTY
            null -> TYPE_PLACEHOLDER
        }
    }

    companion object {
        /**
         * Each type value is distinct, so each variant gets its own delegate.
         */
        private const val TYPE_NORMAL = 1
        private const val TYPE_TITLE = 2
        private const val TYPE_NO_MORE = 3
        private const val TYPE_EMPTY = 4
        private const val TYPE_PLACEHOLDER = 100
    }
}
