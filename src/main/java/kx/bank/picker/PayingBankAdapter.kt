/*
 * Shows a plain, non-paged list of paying banks through a binding adapter with one view type.
 * Assigning banks refreshes the whole list, and clicking a row passes that row's bank to
 * onItemClick.
 */
package kx.bank.picker

import kx.common.setOnClickListener
import kx.model.PayingBank
import kx.ui.BindingAdapter
import kx.ui.BindingViewHolderDelegate

class PayingBankAdapter(val onItemClick: (PayingBank) -> Unit) : BindingAdapter<PayingBank>() {

    var banks = emptyList<PayingBank>()
        set(value) = field.let {
            field = value
            notifyDataSetChanged()
        }

    override fun peek(position: Int): PayingBank {
        return banks[position]
    }

    /**
     * Returns 1 for each item, the same number passed to the single delegate below.
     */
    override fun PayingBank.viewType(): Int {
        return 1
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, PayingBank>> {
        return listOf(
            PayingBankViewHolderDelegate(1).setAction { bank ->
                setOnClickListener { onItemClick(bank) }
            }
        )
    }

    override fun getItemCount() = banks.size
}
