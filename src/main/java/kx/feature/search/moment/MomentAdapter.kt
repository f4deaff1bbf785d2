/*
 * Shows paged moment search results in a RecyclerView, one view type per UiModel variant.
 * getItemViewType picks the type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills only normal previews, since the no-more and empty rows carry no per-item
 * data. Each preview's expand state is kept on its model, so it survives holder recycling.
 */
package kx.feature.search.moment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kx.feature.search.R
import kx.items.EmptyPlaceHolder
import kx.items.EmptySimpleViewHolder
import kx.items.ItemNoMoreViewHolder
import kx.items.MomentPreviewViewHolder
import kx.ui.PagingItemDiff

internal class MomentAdapter : PagingDataAdapter<UiModel, RecyclerView.ViewHolder>(PagingItemDiff()) {

    /**
     * Created lazily from the first parent's context and reused for every later holder.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val model = getItem(position)!!) {
            is UiModel.Normal -> {
                (holder as MomentPreviewViewHolder).run {
                    // Writes the toggle back into the model so the same expanded state is restored
                    // when this row is bound again later.
                    binding.introduction.onExpandChangeListener = {
                        model.expand = it
                    }
                    setData(model.value, model.expand)
                }
            }
            UiModel.NoMore -> {
            }
            UiModel.Empty -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        return when (viewType) {
            ITEM_NORMAL -> MomentPreviewViewHolder(layoutInflater!!, parent)
            ITEM_NO_MORE -> ItemNoMoreViewHolder(layoutInflater!!, parent)
            // Placeholder content is fixed, so it is set once at creation rather than on each
            // bind.
            ITEM_EMPTY -> EmptySimpleViewHolder(layoutInflater!!, parent).apply {
                setData(EmptyPlaceHolder("哎呦～没找到你要找的圈子", R.drawable.ic_not_found_moment, "换个词搜搜看嘛～"))
            }
            else -> error("")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering a page load, unlike getItem.
        val model = peek(position)
        return when (model) {
            is UiModel.Normal -> ITEM_NORMAL
            UiModel.NoMore -> ITEM_NO_MORE
            UiModel.Empty -> ITEM_EMPTY
            null -> error("")
        }
    }

    companion object {
        private const val ITEM_NORMAL = 1
        private const val ITEM_NO_MORE = 2
        private const val ITEM_EMPTY = 3
    }
}
