/*
 * Shows paged UiItemModel rows in a RecyclerView. Normal items get an InvestManageViewHolder whose
 * edit, shelf and more buttons forward the item's value to the optional actions callback, and
 * NoMore gets an end-of-list row. getItemViewType picks the row type, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder fills only Normal rows.
 */
package kx.feature.invest.manage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kx.items.InvestManageViewHolder
import kx.items.ItemNoMoreViewHolder
import kx.ui.PagingItemDiff

class InvestManageAdapter :
    PagingDataAdapter<UiItemModel, RecyclerView.ViewHolder>(PagingItemDiff()) {

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
    }

    /**
     * Read when a button is clicked, not at bind time, so setting or clearing it later affects
     * rows already shown.
     */
    var actions: InvestManageActions? = null

    /**
     * Cached from the first parent's context and reused for every later holder.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is UiItemModel.Normal) {
            // Safe only because getItemViewType maps every Normal item to TYPE_NORMAL. Listeners
            // are replaced on each bind, so a recycled holder acts on its new item.
            holder as InvestManageViewHolder
            holder.setData(item.value)

            holder.binding.actionEdit.setOnClickListener {
                actions?.actionEdit(item.value)
            }

            holder.binding.actionOnShelve.setOnClickListener {
                // The flag is true for any status other than 0, e.g. 2 gives true and 0 gives
                // false.
                actions?.actionChangeShelf(item.value, item.value.status != 0)
            }

            holder.binding.actionMore.setOnClickListener {
                actions?.actionShowMore(item.value)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
            layoutInflater = it
        }
        return when (viewType) {
            TYPE_NORMAL -> InvestManageViewHolder(inflater, parent)
            TYPE_NO_MORE -> ItemNoMoreViewHolder(inflater, parent)
            else -> error("")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses peek rather than getItem, so asking for a row's type does not trigger page loading.
        return when (peek(position)) {
            UiItemModel.NoMore -> TYPE_NO_MORE
            is UiItemModel.Normal -> TYPE_NORMAL
            else -> error("")
        }
    }
}
