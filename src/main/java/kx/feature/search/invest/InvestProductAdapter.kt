/*
 * Maps investment-product search results onto list rows for a paging adapter. viewType gives each
 * UiModel kind a view-type id, and prepareViewHolderDelegates registers one delegate per id, so
 * both must use the same constants. Paging slots that are not loaded yet are drawn with a linear
 * product placeholder.
 */
package kx.feature.search.invest

import kx.items.DividerViewHolderDelegate
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.InvestProductViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductLinearPlaceholder
import kx.model.InvestProduct
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class InvestProductAdapter : BindingPagingAdapter<UiModel>() {

    companion object {
        private const val ITEM_NORMAL = 1
        private const val ITEM_DIVIDER = 2
        private const val ITEM_NO_MORE = 3
        private const val ITEM_EMPTY = 4
        /**
         * Kept well apart from the item ids 1 to 4 so the placeholder type cannot clash with a
         * real row type.
         */
        private const val TYPE_PLACEHOLDER = 1000
    }

    // A null item is a paging placeholder that has not been loaded yet
    override fun UiModel?.viewType(): Int {
        return when (this) {
            is UiModel.Normal -> ITEM_NORMAL
            is UiModel.Divider -> ITEM_DIVIDER
            // NoMore and Empty are matched by equality rather than by type, so each is treated as
            // a single instance.
            UiModel.NoMore -> ITEM_NO_MORE
            UiModel.Empty -> ITEM_EMPTY
            null -> TYPE_PLACEHOLDER
        }
    }

    /**
     * The Normal delegate's cast only holds because viewType sends nothing but Normal items to
     * ITEM_NORMAL.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiModel>> {
        return listOf(
            InvestProductViewHolderDelegate.Linear(ITEM_NORMAL, "搜索")
                .wrapper<UiModel> { (it as UiModel.Normal).value },
            DividerViewHolderDelegate(ITEM_DIVIDER).wrapper {},
            NoMoreViewHolderDelegate(ITEM_NO_MORE).wrapper {},
            EmptyViewHolderDelegate2(ITEM_EMPTY).wrapper {
                EmptyPlaceHolder(
                    title = "哎呦～没找到你要找的产品",
                    subtitle = "换个产品搜搜看嘛～"
                )
            },
            ProductLinearPlaceholder(TYPE_PLACEHOLDER).wrapper {}
        )
    }
}
