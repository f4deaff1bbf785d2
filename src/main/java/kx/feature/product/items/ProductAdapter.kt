/*
 * Shows paged UiModel items in a staggered grid using one of four view types. getItemViewType
 * peeks at each item to choose its type, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder then fills product holders with data, or stretches the no-more and empty rows
 * across the full width. One LayoutInflater, taken from the first parent's context, is reused for
 * every holder.
 */
package kx.feature.product.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kx.items.EmptyPlaceHolder
import kx.items.EmptySimpleViewHolder
import kx.items.ItemNoMoreViewHolder
import kx.items.ProductGridViewHolder
import kx.ui.PagingItemDiff

internal class ProductAdapter : PagingDataAdapter<UiModel, RecyclerView.ViewHolder>(PagingItemDiff()) {

    companion object {
        private const val ITEM_PRODUCT_STYLE_1 = 1
        private const val ITEM_PRODUCT_STYLE_2 = 2
        private const val ITEM_NO_MORE = 3
        private const val ITEM_EMPTY = 4
    }

    /**
     * Set on the first onCreateViewHolder call and reused on every later call.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast to Normal holds because getItemViewType gave this holder its type from the same
        // position. The isFullSpan cast requires a StaggeredGridLayoutManager.
        when (holder) {
            is ProductGridViewHolder -> holder.setData((getItem(position) as UiModel.Normal).value)
            is ItemNoMoreViewHolder, is EmptySimpleViewHolder -> (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = this.layoutInflater ?: LayoutInflater.from(parent.context).also {
            this.layoutInflater = it
        }
        return when (viewType) {
            ITEM_PRODUCT_STYLE_1 -> ProductGridViewHolder(
                layoutInflater,
                parent,
                bigImage = true,
                source = "列表"
            )

            ITEM_PRODUCT_STYLE_2 -> ProductGridViewHolder(
                layoutInflater,
                parent,
                bigImage = false,
                source = "列表"
            )

            ITEM_NO_MORE -> ItemNoMoreViewHolder(layoutInflater, parent)

            ITEM_EMPTY -> {
                // The empty holder gets its fixed text once, at creation, because binding only
                // sets its span.
                EmptySimpleViewHolder(layoutInflater, parent).apply {
                    setData(
                        EmptyPlaceHolder(
                            title = "哎呦～没找到你要找的产品",
                            subtitle = "换个条件搜搜看嘛～"
                        )
                    )
                }
            }

            else -> error("")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without counting as an access, so choosing a type does not trigger
        // loading more pages.
        return when (val item = peek(position)) {
            is UiModel.Normal -> {
                val product = item.value
                // A barcode always lands in the same style. Example: a hash of 4 gives style 1,
                // and a hash of 7 gives style 2; a negative odd hash leaves -1, which is also not
                // 0, so it gives style 2.
                if (product.barcode.hashCode() % 2 == 0) {
                    ITEM_PRODUCT_STYLE_1
                } else {
                    ITEM_PRODUCT_STYLE_2
                }
            }

            UiModel.NoMore -> {
                ITEM_NO_MORE
            }

            UiModel.Empty -> {
                ITEM_EMPTY
            }

            // peek returns null for a placeholder slot, and such a slot throws here.
            null -> error("not support")
        }
    }
}
