/*
 * Paging adapter for product search that gives each item subtype a number for its view type, and a
 * view-holder delegate for each number. The numbers in viewType and prepareViewHolderDelegates
 * must match. Nulls, which are items not yet loaded, use 100 and show a linear product
 * placeholder.
 */
package kx.feature.search.product

import androidx.recyclerview.widget.GridLayoutManager
import kx.feature.search.databinding.ItemProductRecommendTitleBinding
import kx.items.DividerViewHolderDelegate
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.ProductLinearPlaceholder
import kx.items.ProductViewHolderDelegate
import kx.items.databinding.ItemRecommendTitleWithoutActionBinding
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.ui.FullSpanLookup

class ProductAdapter : BindingPagingAdapter<UiModel>() {
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = FullSpanLookup(this, 3, 1, 3, 4, 5, 6)
    /**
     * Runs when the recommend title row is tapped. It does nothing until a caller assigns it.
     */
    var navigationToRecommend = {}

    override fun UiModel?.viewType(): Int {
        return when (this) {
            is UiModel.Normal -> 1
            is UiModel.Recommend -> 2
            is UiModel.RecommendTitle -> 3
            is UiModel.RecommendEmptyTitle -> 4
            is UiModel.Divider -> 5
            is UiModel.ProductEmpty -> 6
            // Paging gives null for slots whose data has not loaded yet.
            null -> 100
        }
    }

    /**
     * Each wrapper lambda turns a list item into the value its delegate binds. The casts hold only
     * because viewType sends that one subtype to that number. The title, divider and placeholder
     * delegates take no item data.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiModel>> {
        return listOf(
            ProductViewHolderDelegate.Linear(1, "搜索")
                .wrapper { (it as UiModel.Normal).product },

            ProductViewHolderDelegate.GridMini(2, "搜索")
                .wrapper { (it as UiModel.Recommend).product },

            BindingViewHolderDelegate(3, ItemProductRecommendTitleBinding::inflate) { _: Unit ->
                all.setOnClickListener { navigationToRecommend() }
            }.wrapper {},

            BindingViewHolderDelegate.invoke(4, ItemRecommendTitleWithoutActionBinding::inflate)
                .wrapper {},

            DividerViewHolderDelegate(5).wrapper {},

            EmptyViewHolderDelegate2(6)
                .wrapper {
                    // Fixed content for the empty-results row, which does not depend on the item.
                    EmptyPlaceHolder(
                        title = "哎呦～没找到你要找的产品",
                        subtitle = "换个产品搜搜看嘛～"
                    )
                },

            ProductLinearPlaceholder(100).wrapper { },
        )
    }
}
