/*
 * Paging adapter for merchant search results that turns each UiModel row into one of four view
 * types. getItemViewType picks the type with peek, which does not trigger loading.
 * onCreateViewHolder then builds the matching holder, and onBindViewHolder fills only merchant
 * rows. The empty and no-more holders are set up once when they are created and are never rebound.
 */
package kx.feature.search.merchant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kx.feature.search.R
import kx.feature.search.databinding.ItemSearchProductEmptyBinding
import kx.items.EmptyPlaceHolder
import kx.items.EmptySimpleViewHolder
import kx.items.ItemNoMoreViewHolder
import kx.items.MerchantViewHolder
import kx.items.RecommendTitleWithoutActionViewHolder
import kx.model.Merchant
import kx.ui.BindingViewHolder
import kx.ui.PagingItemDiff

internal class MerchantAdapter :
    PagingDataAdapter<UiModel, RecyclerView.ViewHolder>(PagingItemDiff()) {

    /**
     * Created from the first parent's context and then reused for every later holder.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Each merchant holder copies this value when it is created, so setting it afterwards only
     * reaches holders created after that.
     */
    var onFavoriteClickListener: (Int, Merchant) -> Unit = { _, _ -> }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem, unlike peek, marks the position as accessed and can start loading the next
        // page. The !! requires the position to hold a loaded item, not a placeholder.
        when (val item = getItem(position)!!) {
            is UiModel.Normal -> (holder as MerchantViewHolder).setData(data = item.value)
            is UiModel.Recommend -> (holder as MerchantViewHolder).setData(data = item.value)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            layoutInflater ?: LayoutInflater.from(parent.context).also {
                layoutInflater = it
            }
        return when (viewType) {
            // Normal and Recommend rows share this holder, so both get the favourite listener.
            ITEM_MERCHANT -> MerchantViewHolder(inflater, parent, "搜索")
                .apply { onFavoriteClickListener = this@MerchantAdapter.onFavoriteClickListener }

            ITEM_EMPTY -> EmptySimpleViewHolder(layoutInflater = inflater, parent = parent).apply {
                setData(
                    EmptyPlaceHolder(
                        title = "哎呦～没找到你要找的用户",
                        icon = R.drawable.ic_not_found_user,
                        subtitle = "换个词搜搜看嘛～"
                    )
                )
            }

            ITEM_NO_MORE -> ItemNoMoreViewHolder(inflater, parent)

            ITEM_RECOMMEND -> RecommendTitleWithoutActionViewHolder(
                layoutInflater = inflater,
                parent = parent
            )

            else -> error("")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null here means a placeholder, which this adapter rejects.
        return when (peek(position)) {
            is UiModel.Normal, is UiModel.Recommend -> ITEM_MERCHANT
            UiModel.Empty -> ITEM_EMPTY
            UiModel.NoMore -> ITEM_NO_MORE
            UiModel.RecommendTitle -> ITEM_RECOMMEND
            null -> error("")
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    internal class EmptyViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemSearchProductEmptyBinding>(
            ItemSearchProductEmptyBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )

    companion object {

        /**
         * These values only need to be distinct within this adapter.
         */
        private const val ITEM_MERCHANT = 1
        private const val ITEM_EMPTY = 2
        private const val ITEM_NO_MORE = 3
        private const val ITEM_RECOMMEND = 4
    }
}
