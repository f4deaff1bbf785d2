/*
 * Maps paged schedule moments and the end-of-list marker to list cells, each UiItemModel case
 * routed to its own view type and delegate.
 */
package kx.feature.moment.schedule

import kx.items.MomentPlaceholder
import kx.items.MomentViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.model.Moment
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class ScheduleMomentContentAdapter(
    private val isFinished: Boolean,
    private val onMoreClick: (Moment) -> Unit
) : BindingPagingAdapter<UiItemModel>() {

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2

        /**
         * Placeholder cells get a type number kept apart from the item types, so they never share
         * a delegate with real rows.
         */
        private const val TYPE_PLACEHOLDER = 1000
    }

    /**
     * Each wrapper pulls from the UiItemModel whatever its delegate binds; the cast to Normal
     * holds only because viewType sends Normal items alone to TYPE_NORMAL.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> {
        return listOf(
            MomentViewHolderDelegate.AutoSend(TYPE_NORMAL, isFinished, onMoreClick)
                .wrapper { (it as UiItemModel.Normal).value },
            NoMoreViewHolderDelegate(TYPE_NO_MORE)
                .wrapper {},
            MomentPlaceholder(TYPE_PLACEHOLDER)
                .wrapper {}
        )
    }

    /**
     * The when has no else, so any new UiItemModel case stops compilation until it gets a branch
     * here.
     */
    override fun UiItemModel?.viewType(): Int {
        return when (this) {
            is UiItemModel.Normal -> TYPE_NORMAL
            UiItemModel.NoMore -> TYPE_NO_MORE
            // Paging placeholders arrive as null items
            null -> TYPE_PLACEHOLDER
        }
    }
}
