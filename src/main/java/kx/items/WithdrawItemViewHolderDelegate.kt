/*
 * Binds a withdrawal record row after the base binding runs. It writes a label naming the bank,
 * the creation time in the full date-time format, and the amount.
 */
package kx.items

import kx.common.dataTimeFormatFull
import kx.items.databinding.ItemWithdrawBinding
import kx.model.WithdrawRecord
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class WithdrawItemViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemWithdrawBinding, WithdrawRecord>(type, ItemWithdrawBinding::inflate) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemWithdrawBinding>, data: WithdrawRecord) {
        super.onBindViewHolder(holder, data)
        with(holder.binding) {
            name.text = "提现到${data.bankName}"
            time.text = dataTimeFormatFull.format(data.createTime)
            amount.text = data.amount.string()
        }
    }
}
