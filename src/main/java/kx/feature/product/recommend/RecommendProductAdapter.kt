/*
 * Shows recommended products in a grid from paged data, with product cards, skeleton rows for
 * unloaded positions and an end-of-list row. getItemViewType maps each position to a type that
 * onCreateViewHolder turns into a holder. onAttachedToRecyclerView makes the list a grid and gives
 * the skeleton and end-of-list rows a full row.
 */
package kx.feature.product.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kx.items.ItemNoMoreViewHolder
import kx.items.ProductGridMiniSkeletonViewHolder
import kx.items.ProductGridMiniViewHolder
import kx.ui.FullSpanLookup

class RecommendProductAdapter : PagingDataAdapter<RecommendUiModel, RecyclerView.ViewHolder>(RecommendUiModel.Diff) {
    private var layoutInflater: LayoutInflater? = null
    private var gridSpan: Int = DEFAULT_SPAN_COUNT

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductGridMiniViewHolder) {
            // Only product rows are bound; the cast holds because only Product items get
            // ITEM_TYPE_PRODUCT.
            holder.setData((getItem(position) as RecommendUiModel.Product).value)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater comes from the first parent's context and is reused for later holders.
        val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
            layoutInflater = it
        }
        return when (viewType) {
            ITEM_TYPE_PRODUCT -> {
                ProductGridMiniViewHolder(inflater, parent, "相关推荐")
            }

            ITEM_NO_MORE -> {
                ItemNoMoreViewHolder(inflater, parent)
            }

            ITEM_EMPTY -> {
                ProductGridMiniSkeletonViewHolder(inflater, parent)
            }

            else -> {
                error("")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads without triggering a page load; null means the position is not loaded yet, so
        // a skeleton row is shown.
        val item = peek(position)
        return when (item) {
            is RecommendUiModel.NoMore -> ITEM_NO_MORE
            is RecommendUiModel.Product -> ITEM_TYPE_PRODUCT
            null -> ITEM_EMPTY
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With no GridLayoutManager present, a 3-column grid is installed so the span lookup below
        // can be set.
        val gridLayoutManager = recyclerView.layoutManager as? GridLayoutManager ?: GridLayoutManager(
            recyclerView.context,
            DEFAULT_SPAN_COUNT
        ).also {
            recyclerView.layoutManager = it
        }
        // Takes the real column count, e.g. 2 when the host already set a 2-column grid.
        gridSpan = gridLayoutManager.spanCount
        // Placeholder and no-more items take the whole row
        gridLayoutManager.spanSizeLookup = FullSpanLookup(
            this,
            gridSpan,
            ITEM_EMPTY,
            ITEM_NO_MORE
        )
    }

    companion object {
        const val ITEM_TYPE_PRODUCT = 1
        const val ITEM_NO_MORE = 2
        const val ITEM_EMPTY = 4
        const val DEFAULT_SPAN_COUNT = 3
    }
}
