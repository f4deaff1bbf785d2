/*
 * Paging adapter for the bills list. viewType maps each BillsUiItemModel item to a type constant.
 * The delegate registered under that constant binds whatever value its wrapper pulls from the
 * item. Bill rows of type INCOME or OUT open their matching detail screen with the bill's orderNo.
 * The Fragment context receiver gives those click handlers access to the hosting fragment's
 * NavController.
 */
package kx.feature.funds.bills

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import kx.common.setOnClickListener
import kx.feature.funds.bills.BillsUiItemModel.Empty
import kx.feature.funds.bills.BillsUiItemModel.NoMore
import kx.feature.funds.bills.BillsUiItemModel.Normal
import kx.feature.funds.bills.BillsUiItemModel.Title
import kx.items.BillsItemViewHolderDelegate
import kx.items.EmptyViewHolderDelegate2
import kx.items.FundsPlaceholder
import kx.items.FundsRecordTitleViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.model.BillsType
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.ui.navigate

context(Fragment)
class BillsAdapter :
    BindingPagingAdapter<BillsUiItemModel>() {
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, BillsUiItemModel>> {
        return listOf(
            BillsItemViewHolderDelegate(TYPE_NORMAL)
                .setAction { bills ->
                    root.isEnabled = true
                    // Rows are recycled, so each bind first re-enables the root. Types other than
                    // INCOME and OUT then disable it and clear its listener; without that, a
                    // reused row could keep a previous bill's click action.
                    when (bills.type) {
                        BillsType.INCOME -> {
                            this.setOnClickListener {
                                // this@Fragment is the context receiver rather than the binding,
                                // so navigation goes through the hosting fragment's controller.
                                this@Fragment.findNavController().navigate(
                                    BillsFragmentDirections.actionIncomeDetail(
                                        bills.orderNo
                                    )
                                )
                            }
                        }
                        BillsType.OUT -> {
                            this.setOnClickListener {
                                this@Fragment.findNavController().navigate(
                                    BillsFragmentDirections.actionOutDetail(
                                        bills.orderNo
                                    )
                                )
                            }
                        }
                        else -> {
                            root.isEnabled = false
                            root.setOnClickListener(null)
                        }
                    }
                }.wrapper { (it as Normal).value },
            FundsRecordTitleViewHolderDelegate(TYPE_TITLE)
                .wrapper { (it as Title).time },
            NoMoreViewHolderDelegate(TYPE_NO_MORE)
                .wrapper { },
            EmptyViewHolderDelegate2(TYPE_EMPTY)
                .wrapper { (it as Empty).placeHolder },
            FundsPlaceholder(TYPE_PLACEHOLDER)
                .wrapper { (it as Empty).placeHolder },
        )
    }

    // A null item maps to TYPE_PLACEHOLDER, and every other subtype maps to its own constant.
    override fun BillsUiItemModel?.viewType(): Int {
        return when (this) {
            is Normal -> TYPE_NORMAL
            is Title -> TYPE_TITLE
            is Empty -> TYPE_EMPTY
            NoMore -> TYPE_NO_MORE
            // a null item is shown as the placeholder
            null -> TYPE_PLACEHOLDER
        }
    }

    companion object {
        /**
         * The first four types chain upward as 1, 2, 3, 4. The placeholder's fixed 100 keeps it
         * apart from them, even if more chained types are added.
         */
        private const val TYPE_NORMAL = 1
        private const val TYPE_TITLE = TYPE_NORMAL + 1
        private const val TYPE_NO_MORE = TYPE_TITLE + 1
        private const val TYPE_EMPTY = TYPE_NO_MORE + 1
        private const val TYPE_PLACEHOLDER = 100
    }
}
