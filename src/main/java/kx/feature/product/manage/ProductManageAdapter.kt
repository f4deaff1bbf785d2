/*
 * Shows a paged list of product management rows of three kinds: product rows with action buttons,
 * an empty placeholder, and a footer shown when there is nothing more to load. getItemViewType
 * picks a view type from each item without loading, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder casts the holder to that kind and fills it. Every product button sends its
 * row's value to productManageActions, which the host sets.
 */
package kx.feature.product.manage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kx.items.EmptySimpleViewHolder
import kx.items.ItemNoMoreViewHolder
import kx.items.ProductManageViewHolder
import kx.ui.PagingItemDiff

class ProductManageAdapter : PagingDataAdapter<UiItemModel, RecyclerView.ViewHolder>(
    PagingItemDiff()
) {

    /**
     * Created from the parent's context on the first onCreateViewHolder call and reused for later
     * holders.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Read when a button is clicked, not at bind time, so setting it later still works; while it
     * is null, clicks do nothing.
     */
    var productManageActions: ProductManageActions? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is UiItemModel.Normal -> {
                val value = item.value
                (holder as ProductManageViewHolder).apply {
                    setData(value)
                    with(binding) {
                        actionEdit.setOnClickListener {
                            // Each listener captures the value bound here, so a recycled holder
                            // sends its newest item.
                            productManageActions?.actionEdit(value)
                        }
                        actionTemporary.setOnClickListener {
                            productManageActions?.actionToTemporary(value)
                        }
                        actionEvaluate.setOnClickListener {
                            productManageActions?.actionEvaluate(value)
                        }
                        actionPrice.setOnClickListener {
                            productManageActions?.actionEditPrice(value)
                        }
                        actionOnShelve.setOnClickListener {
                            // This button always passes true.
                            productManageActions?.actionChangeShelf(value, true)
                        }
                        actionMore.setOnClickListener {
                            productManageActions?.actionMore(value)
                        }
                    }
                }
            }

            is UiItemModel.Empty -> (holder as EmptySimpleViewHolder).setData(item.placeHolder)
            UiItemModel.NoMore -> {
            }

            // Null placeholder positions get an empty-type holder from getItemViewType, but no
            // data is bound to it here.
            null -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = layoutInflater ?: run {
            val i = LayoutInflater.from(parent.context)
            layoutInflater = i
            i
        }
        // Any type other than these three throws, and getItemViewType returns only these three.
        return when (viewType) {
            TYPE_NORMAL -> ProductManageViewHolder(inflater, parent)
            TYPE_NO_MORE -> ItemNoMoreViewHolder(inflater, parent).apply {
                showDivider(false)
            }

            TYPE_EMPTY -> EmptySimpleViewHolder(inflater, parent)
            else -> error("")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without starting a page load, unlike the getItem call in
        // onBindViewHolder.
        return when (peek(position)) {
            is UiItemModel.Normal -> TYPE_NORMAL
            is UiItemModel.Empty -> TYPE_EMPTY
            UiItemModel.NoMore -> TYPE_NO_MORE
            null -> TYPE_EMPTY
        }
    }

    companion object {
        /**
         * These only need to be distinct so that RecyclerView can keep a separate pool of each
         * kind of holder.
         */
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3
    }
}
