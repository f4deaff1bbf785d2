/*
 * Drives a paging list of withdrawal records. Each UI model variant maps to a view-type number,
 * and that number picks the delegate that binds it. Each delegate unwraps its model into the value
 * its view needs. Taps on a record row go to a listener that the owner can replace.
 */
package kx.feature.funds.withdraw

import kx.common.setOnClickListener
import kx.feature.funds.R
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.FundsPlaceholder
import kx.items.FundsRecordTitleViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.items.WithdrawItemViewHolderDelegate
import kx.model.WithdrawRecord
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class WithdrawRecordAdapter :
    BindingPagingAdapter<WithdrawRecordUiItemModel>() {

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_TITLE = 2
        private const val TYPE_NO_MORE = 3
        private const val TYPE_EMPTY = 4
        /**
         * Each number must be unique, because viewType and the delegate list are matched only
         * through it.
         */
        private const val TYPE_PLACEHOLDER = 100
    }

    /**
     * Defaults to doing nothing, so taps are ignored until an owner assigns a listener.
     */
    var onItemClickListener: (WithdrawRecord) -> Unit = {}

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, WithdrawRecordUiItemModel>> =
        listOf(
            WithdrawItemViewHolderDelegate(TYPE_NORMAL).setAction { record: WithdrawRecord ->
                setOnClickListener {
                    /**
                     * The property is read at tap time, so a listener assigned after binding still
                     * receives the record.
                     */
                    onItemClickListener(record)
                }
            }.wrapper {
                (it as WithdrawRecordUiItemModel.Normal).value
            },
            FundsRecordTitleViewHolderDelegate(TYPE_TITLE).wrapper {
                (it as WithdrawRecordUiItemModel.Title).time
            },
            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper {
            },
            EmptyViewHolderDelegate2(TYPE_EMPTY).wrapper {
                // Shows a fixed message and drawable, ignoring the model's contents.
                EmptyPlaceHolder("暂时没有提现记录", R.drawable.ic_not_found_withdraw)
            },
            FundsPlaceholder(TYPE_PLACEHOLDER).wrapper {
            }
        )

    override fun WithdrawRecordUiItemModel?.viewType(): Int =
        when (this) {
            is WithdrawRecordUiItemModel.Normal -> TYPE_NORMAL
            is WithdrawRecordUiItemModel.Title -> TYPE_TITLE
            // NoMore and Empty are single objects, so they are matched by equality rather than by
            // type.
            WithdrawRecordUiItemModel.NoMore -> TYPE_NO_MORE
            WithdrawRecordUiItemModel.Empty -> TYPE_EMPTY
            // Null items are paging placeholders
            null -> TYPE_PLACEHOLDER
        }
}
