/*
 * Paging adapter that lays out a user's seek items in a grid. viewType maps each SeekUiItemModel,
 * or a null slot, to one of four view types. prepareViewHolderDelegates supplies the delegate that
 * renders each type. onAttachedToRecyclerView makes sure the RecyclerView uses a GridLayoutManager
 * and gives it a span lookup keyed on the no-more and empty types.
 */
package kx.feature.user

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductGridPlaceholder
import kx.items.SeekProductViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.ui.FullSpanLookup

class UserSeekAdapter : BindingPagingAdapter<SeekUiItemModel>() {

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, SeekUiItemModel>> {
        // The Normal delegate casts its item without a check, so it depends on viewType sending
        // only SeekUiItemModel.Normal to TYPE_NORMAL. The empty delegate always binds the same
        // fixed placeholder text.
        return listOf(
            SeekProductViewHolderDelegate.Grid(TYPE_NORMAL)
                .wrapper { (it as SeekUiItemModel.Normal).value },

            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { },

            EmptyViewHolderDelegate2(TYPE_EMPTY).wrapper { EmptyPlaceHolder("TA还没有发布过求购") },


            ProductGridPlaceholder(TYPE_PLACEHOLDER).wrapper { },
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // 设置 span lookup
        val layoutManager = when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> layoutManager
            else -> {
                val gridLayoutManager = GridLayoutManager(
                    recyclerView.context,
                    recyclerView.context.resources.getInteger(R.integer.product_grid_span),
                )
                recyclerView.layoutManager = gridLayoutManager
                gridLayoutManager
            }
        }
        // Set only after the manager is settled, so it reads that manager's spanCount. It receives
        // TYPE_NO_MORE and TYPE_EMPTY but not the Normal or placeholder types.
        layoutManager.spanSizeLookup = FullSpanLookup.fullSpanLookup(
            this,
            layoutManager.spanCount,
            TYPE_NO_MORE,
            TYPE_EMPTY
        )
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun SeekUiItemModel?.viewType(): Int {
        return when (this) {
            is SeekUiItemModel.Normal -> TYPE_NORMAL
            SeekUiItemModel.NoMore -> TYPE_NO_MORE
            SeekUiItemModel.Empty -> TYPE_EMPTY
            // A null item, which paging gives for a position not loaded yet, is drawn with the
            // grid placeholder delegate.
            null -> TYPE_PLACEHOLDER
        }
    }

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_PLACEHOLDER = 100
    }
}
