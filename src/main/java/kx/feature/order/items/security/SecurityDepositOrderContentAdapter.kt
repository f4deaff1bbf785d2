/*
 * Shows paged security-deposit orders in a list that mixes order rows, a no-more footer, an
 * empty-state view and placeholders. viewType maps each model kind to a view-type constant, and
 * each constant selects a delegate whose wrapper turns the model into that delegate's input. Order
 * rows use the action builder, and a click opens the order's detail.
 */
package kx.feature.order.items.security

import kx.common.setOnClickListener
import kx.feature.order.R
import kx.feature.order.action.SecurityDepositOrderActionBuilder
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.NoMoreViewHolderDelegate
import kx.items.OrderPlaceholder
import kx.model.Order
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class SecurityDepositOrderContentAdapter(
    private val actionBuilder: SecurityDepositOrderActionBuilder,
    private val navigationToDetail: (Order) -> Unit
) : BindingPagingAdapter<UiItemModel>() {

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3

        //默认类型
        private const val TYPE_PLACEHOLDER = 100
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> {
        // The Normal cast in the first wrapper holds because viewType sends only Normal items to
        // TYPE_NORMAL.
        return listOf(
            SecurityDepositOrderViewHolderDelegate(TYPE_NORMAL, actionBuilder)
                .setAction { order ->
                    setOnClickListener { navigationToDetail(order) }
                }
                //每个holder要获取原始的数据，可以这里统一wrapper
                .wrapper { (it as UiItemModel.Normal).value },
            NoMoreViewHolderDelegate(TYPE_NO_MORE)
                .wrapper { },
            EmptyViewHolderDelegate2(TYPE_EMPTY)
                .wrapper { EmptyPlaceHolder("暂时没有内容", R.drawable.ic_not_found_product) },
            OrderPlaceholder(TYPE_PLACEHOLDER)
                .wrapper { }
        )
    }

    /**
     * A null item gets the placeholder type. The when has no else branch, so a new UiItemModel
     * kind must be mapped here before the code compiles.
     */
    override fun UiItemModel?.viewType(): Int {
        return when (this) {
            is UiItemModel.Normal -> TYPE_NORMAL
            UiItemModel.NoMore -> TYPE_NO_MORE
            UiItemModel.Empty -> TYPE_EMPTY
            null -> TYPE_PLACEHOLDER
        }
    }
}
