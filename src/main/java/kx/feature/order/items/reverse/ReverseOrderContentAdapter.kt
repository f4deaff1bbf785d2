/*
 * Shows paged reverse-order rows in a list. viewType maps each UiItemModel case to one of four
 * type ids, and maps null, an item that has not loaded yet, to the placeholder id.
 * prepareViewHolderDelegates registers a delegate under each id, and that delegate's wrapper turns
 * the item into the delegate's own model.
 */
package kx.feature.order.items.reverse

import kx.common.setOnClickListener
import kx.feature.order.R
import kx.feature.order.action.ReverseOrderActionBuilder
import kx.feature.order.databinding.ItemOrderBinding
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.NoMoreViewHolderDelegate
import kx.items.OrderPlaceholder
import kx.model.ReverseOrder
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

/**
 * A click on a normal row calls navigationDetail with that row's ReverseOrder. actions is handed
 * to the row delegate.
 */
class ReverseOrderContentAdapter(
    private val actions: ReverseOrderActionBuilder,
    private val navigationDetail: (ReverseOrder) -> Unit,
) : BindingPagingAdapter<UiItemModel>() {
    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3

        private const val TYPE_PLACEHOLDER = 100
    }

    /**
     * The when has no else branch, so every new UiItemModel case must get a type here for this to
     * compile.
     */
    override fun UiItemModel?.viewType(): Int {
        return when (this) {
            is UiItemModel.Normal -> TYPE_NORMAL
            UiItemModel.NoMore -> TYPE_NO_MORE
            UiItemModel.Empty -> TYPE_EMPTY
            null -> TYPE_PLACEHOLDER
        }
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> {
        // The Normal wrapper casts without a check. This holds because viewType gives TYPE_NORMAL
        // only to UiItemModel.Normal.
        return listOf(
            ReverseOrderViewHolderDelegate(TYPE_NORMAL, actions).setAction { order: ReverseOrder ->
                setOnClickListener { navigationDetail(order) }
            }.wrapper {
                (it as UiItemModel.Normal).value
            },
            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper {},
            EmptyViewHolderDelegate2(TYPE_EMPTY)
                .wrapper { EmptyPlaceHolder("暂时没有内容", R.drawable.ic_not_found_product) },
            OrderPlaceholder(TYPE_PLACEHOLDER)
                .wrapper { },
        )
    }
}
