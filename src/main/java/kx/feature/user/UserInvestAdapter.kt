/*
 * Shows a user's paged invest products in a grid, with separate view types for a no-more row, an
 * empty state and a not-yet-loaded placeholder. Each item's variant picks a view type, and that
 * type selects the delegate that binds it.
 */
package kx.feature.user

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.InvestProductViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductGridPlaceholder
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.ui.FullSpanLookup

class UserInvestAdapter : BindingPagingAdapter<InvestUiItemModel>() {

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_PLACEHOLDER = 100
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val spanCount =
            recyclerView.context.resources.getInteger(R.integer.product_grid_span)
        val layoutManager =
            (recyclerView.layoutManager as? GridLayoutManager) ?: GridLayoutManager(
                recyclerView.context, spanCount
            ).also {
                recyclerView.layoutManager = it
            }
        // The span count given here comes from the manager in use, so an existing
        // GridLayoutManager keeps its own count rather than the product_grid_span resource; the
        // no-more and empty types are handed to the lookup.
        layoutManager.spanSizeLookup = FullSpanLookup.fullSpanLookup(
            this,
            layoutManager.spanCount,
            TYPE_NO_MORE,
            TYPE_EMPTY
        )
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, InvestUiItemModel>> {
        // Each wrapper turns the adapter item into what its delegate binds: Normal unwraps its
        // value, and Empty supplies a fixed message.
        return listOf(
            InvestProductViewHolderDelegate.Grid(TYPE_NORMAL, "个人主页")
                .wrapper { (it as InvestUiItemModel.Normal).value },
            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { },
            EmptyViewHolderDelegate2(TYPE_EMPTY)
                .wrapper { EmptyPlaceHolder("TA还没有发布过招商") },
            ProductGridPlaceholder(TYPE_PLACEHOLDER)
                .wrapper { }
        )
    }

    // A null item is a paging placeholder that has not loaded yet.
    override fun InvestUiItemModel?.viewType(): Int {
        // Empty and NoMore are matched as single values, while Normal is matched by type because
        // it carries a value.
        return when (this) {
            InvestUiItemModel.Empty -> TYPE_EMPTY
            InvestUiItemModel.NoMore -> TYPE_NO_MORE
            is InvestUiItemModel.Normal -> TYPE_NORMAL
            null -> TYPE_PLACEHOLDER
        }
    }
}
