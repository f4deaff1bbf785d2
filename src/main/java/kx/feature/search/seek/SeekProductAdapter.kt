/*
 * Turns each row of the paged search results into a view type and pairs each type with the
 * delegate that draws it. viewType picks the type from the row's subclass, and a null row, a slot
 * that has not loaded yet, becomes a product-shaped placeholder. prepareViewHolderDelegates
 * registers one delegate per type, and its wrapper lambda passes that delegate the data it binds.
 */
package kx.feature.search.seek

import kx.items.DividerViewHolderDelegate
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductLinearPlaceholder
import kx.items.SeekProductViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class SeekProductAdapter : BindingPagingAdapter<UiModel>() {

    companion object {
        private const val ITEM_NORMAL = 1
        private const val ITEM_DIVIDER = 2
        private const val ITEM_NO_MORE = 3
        private const val ITEM_EMPTY = 4

        private const val TYPE_PLACEHOLDER = 100
    }

    override fun UiModel?.viewType(): Int {
        return when (this) {
            is UiModel.Divider -> ITEM_DIVIDER
            is UiModel.NoMore -> ITEM_NO_MORE
            is UiModel.Normal -> ITEM_NORMAL
            UiModel.Empty -> ITEM_EMPTY
            null -> TYPE_PLACEHOLDER
        }
    }

    /**
     * Each id that viewType can return needs a delegate here with the same id.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiModel>> {
        return listOf(
            SeekProductViewHolderDelegate.Linear(ITEM_NORMAL).wrapper { (it as UiModel.Normal).value },
            DividerViewHolderDelegate(ITEM_DIVIDER).wrapper {  },
            NoMoreViewHolderDelegate(ITEM_NO_MORE).wrapper {  },
            EmptyViewHolderDelegate2(ITEM_EMPTY).wrapper { EmptyPlaceHolder(title = "哎呦～没找到你要找的产品", subtitle = "换个产品搜搜看嘛～") },
            ProductLinearPlaceholder(TYPE_PLACEHOLDER).wrapper {},
        )
    }

}
