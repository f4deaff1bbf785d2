/*
 * Shows bank cards in a paged list where each item's view type picks one of two delegates: cards
 * render with a click that reports the card, and null items render as placeholders.
 */
package kx.feature.mine.bank

import kx.common.setOnClickListener
import kx.items.BackCardPlaceholder
import kx.items.BackCardViewHolderDelegate
import kx.model.BankCard
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class BankCardsAdapter : BindingPagingAdapter<UiItemModel>() {

    /**
     * This is read when the click happens, so it can be set or replaced after rows are bound.
     */
    var onItemClickListener: ((BankCard) -> Unit)? = null

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> = listOf(
        BackCardViewHolderDelegate(TYPE_NORMAL)
            .setAction { bankcard ->
                setOnClickListener {
                    onItemClickListener?.invoke(bankcard)
                }
            }
            .wrapper {
                (it as UiItemModel.Normal).value
            },
        BackCardPlaceholder(TYPE_PLACEHOLDER).wrapper { }
    )

    override fun UiItemModel?.viewType(): Int = when (this) {
        is UiItemModel.Normal -> TYPE_NORMAL
        // A null item gets the placeholder type instead of a card.
        null -> TYPE_PLACEHOLDER
    }

    companion object {

        /**
         * These constants tie viewType() to the delegates built above, so both sides must use the
         * same values.
         */
        private const val TYPE_NORMAL = 1

        private const val TYPE_PLACEHOLDER = 100
    }
}
