/*
 * Builds the favourites list adapter by pairing each view-type constant with a view-holder
 * delegate. Each delegate gets a lambda that pulls its payload out of a UiItemModel.
 * getItemViewType and viewType send each item subtype to one of these constants. A slot that has
 * not loaded yet goes to the placeholder delegate.
 */
package kx.feature.mine.favorite

import kx.items.EmptyViewHolderDelegate2
import kx.items.InvalidProductLinearViewHolder
import kx.items.InvestProductViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductLinearPlaceholder
import kx.items.ProductViewHolderDelegate
import kx.items.SeekProductViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class FavoriteAdapter : BindingPagingAdapter<UiItemModel>() {
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> {
        return buildList {
            // Each wrapper casts the item to the subtype that viewType maps to this constant, so
            // the two must change together or binding throws ClassCastException.
            this += ProductViewHolderDelegate.Linear2(
                TYPE_PRODUCT, "收藏"
            ).wrapper { (it as UiItemModel.Product).value }
            this += SeekProductViewHolderDelegate.Linear(TYPE_SEEK).wrapper { (it as UiItemModel.Seek).value }
            this += InvestProductViewHolderDelegate.Linear(
                TYPE_INVEST, "收藏"
            ).wrapper { (it as UiItemModel.Invest).value }
            // An empty wrapper binds nothing from the item, so this row's layout does not depend
            // on item data.
            this += InvalidProductLinearViewHolder(
                TYPE_INVALID
            ).wrapper { }
            this += NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { }
            this += EmptyViewHolderDelegate2(TYPE_EMPTY).wrapper { (it as UiItemModel.Empty).placeHolder }
            this += ProductLinearPlaceholder(TYPE_PLACEHOLDER).wrapper { }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering a page load. A null item here maps to
        // the loading placeholder.
        val item = peek(position)
        return item.viewType()
    }

    override fun UiItemModel?.viewType(): Int {
        return when (this) {
            is UiItemModel.Product -> TYPE_PRODUCT
            is UiItemModel.Seek -> TYPE_SEEK
            is UiItemModel.Invest -> TYPE_INVEST
            // NoMore is compared by equality rather than by type, so it is a single shared
            // instance.
            UiItemModel.NoMore -> TYPE_NO_MORE
            is UiItemModel.Empty -> TYPE_EMPTY
            // a null item is one that is still loading
            null -> TYPE_PLACEHOLDER
        }
    }
    companion object {
        private const val TYPE_PRODUCT = 1
        private const val TYPE_SEEK = 2
        private const val TYPE_INVEST = 3
        private const val TYPE_NO_MORE = 4
        private const val TYPE_EMPTY = 5
        private const val TYPE_INVALID = 6
        /**
         * The placeholder type stands apart from the content types 1 to 6, so a loading slot never
         * shares a view type with loaded content.
         */
        private const val TYPE_PLACEHOLDER = 100
    }
}
