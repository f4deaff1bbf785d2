/*
 * Shows paged footprint items in a grid, turning each UiItemModel variant into its own view type
 * and view holder. For every position, getItemViewType peeks the item to choose a type.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts it back and fills it.
 * Binding is only correct while the type chosen for a position and the item bound there agree.
 * spanSizeLookup gives FullSpanLookup the span count together with the title, no-more and empty
 * types, so the grid's layout manager can size those rows apart from normal items.
 */
package kx.feature.mine.footprint

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import kx.items.EmptyPlaceHolder
import kx.items.EmptySimpleViewHolder
import kx.items.FootPrintGridViewHolder
import kx.items.ItemFootPrintViewHolder
import kx.items.ItemNoMoreViewHolder
import kx.model.FootPrintType
import kx.ui.FullSpanLookup
import kx.ui.PagingItemDiff

class FootPrintAdapter(span: Int = 3) :
    PagingDataAdapter<UiItemModel, RecyclerView.ViewHolder>(PagingItemDiff<UiItemModel>()) {

    /**
     * These ids link getItemViewType to onCreateViewHolder and to the span lookup, so each one
     * must stay unique.
     */
    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_TITLE = 2
        const val TYPE_NO_MORE = 3
        const val TYPE_EMPTY = 4
    }

    /**
     * The inflater is created from the first parent's context and then reused for every later
     * holder.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * The default span is 3 columns.
     */
    val spanSizeLookup = FullSpanLookup.fullSpanLookup(this, span, TYPE_NO_MORE, TYPE_TITLE, TYPE_EMPTY)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = this.layoutInflater
            ?: LayoutInflater.from(parent.context).also {
                this.layoutInflater = it
            }
        // Any view type not listed here ends in error, which throws IllegalStateException.
        return when (viewType) {
            TYPE_NORMAL -> FootPrintGridViewHolder(layoutInflater, parent)
            TYPE_TITLE -> ItemFootPrintViewHolder(layoutInflater, parent)
            TYPE_NO_MORE -> ItemNoMoreViewHolder(layoutInflater, parent)
            TYPE_EMPTY -> EmptySimpleViewHolder(layoutInflater, parent)
            else -> error("")
        }
    }

    /**
     * getItem can also trigger loading of further pages. If the item is a null placeholder, it
     * reaches the else branch and the holder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is UiItemModel.Normal -> (holder as FootPrintGridViewHolder).setData(item.value)
            is UiItemModel.TimeTitle -> (holder as ItemFootPrintViewHolder).setTime(item.time)
            is UiItemModel.Empty -> (holder as EmptySimpleViewHolder).setData(
                when (item.type) {
                    // The empty-state text and deep-link target are chosen by footprint type, and
                    // any other type gets a generic message.
                    FootPrintType.Product ->
                        EmptyPlaceHolder(
                            "你还没有浏览过的产品",
                            subtitle = "要不去快消货源转转吧～",
                            action = "立即前往",
                            deepLink = "app://kx.products"
                        )
                    FootPrintType.Seek ->
                        EmptyPlaceHolder(
                            "你还没有浏览过的求购",
                            subtitle = "要不去货源求购转转吧～",
                            action = "立即前往",
                            deepLink = "app://kx.product.seek"
                        )
                    FootPrintType.Invest ->
                        EmptyPlaceHolder(
                            "你还没有浏览过的招商",
                            subtitle = "要不去产品代理转转吧～",
                            action = "立即前往",
                            deepLink = "app://kx.product.invest"
                        )
                    else -> EmptyPlaceHolder("未找到相关类容")
                }
            )
            else -> Unit
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering page loads, and the !! throws if the position
        // holds a null placeholder.
        return when (peek(position)!!) {
            is UiItemModel.Normal -> TYPE_NORMAL
            is UiItemModel.TimeTitle -> TYPE_TITLE
            // NoMore is compared by equality because it is a single object. Since this when has no
            // else branch, every UiItemModel variant must be covered here.
            UiItemModel.NoMore -> TYPE_NO_MORE
            is UiItemModel.Empty -> TYPE_EMPTY
        }
    }
}
