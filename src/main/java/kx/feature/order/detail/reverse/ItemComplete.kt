/*
 * Fills the row for a platform completion event of a reverse order with its time, refunded product
 * amount, optional deposit and security deposit lines, and remark. Each optional line is shown or
 * hidden by its own flag on the event.
 */
package kx.feature.order.detail.reverse

import android.view.View
import kx.common.dataTimeFormatFull
import kx.feature.order.databinding.ItemReverseOrderContentCompleteBinding
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ItemComplete(type: Int) : BindingViewHolderDelegate<ItemReverseOrderContentCompleteBinding, ReverseOrder.Event.Platform.Complete>(type, ItemReverseOrderContentCompleteBinding::inflate) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemReverseOrderContentCompleteBinding>, data: ReverseOrder.Event.Platform.Complete) {
        holder.binding.apply {
            timeValue.text = dataTimeFormatFull.format(data.createdTime)

            // 实退商品金额
            returnProductAmountValue.text = data.productAmount.string(true)

            // 实退押金
            if (data.isContainsDeposit) {
                returnDepositAmount.visibility = View.VISIBLE
                // The !! relies on depositAmount being non-null whenever isContainsDeposit is
                // true, and throws if it is null.
                returnDepositAmountValue.text = data.depositAmount!!.string(true)
            } else {
                // Visibility is set in both branches so a holder bound again with different data
                // never keeps a line shown from its earlier event.
                returnDepositAmount.visibility = View.GONE
            }

            // 实退保证金
            if (data.isContainsSecurityDeposit) {
                returnSecurityDepositAmount.visibility = View.VISIBLE
                // As with the deposit, the flag must guarantee a non-null securityDepositAmount.
                returnSecurityDepositAmountValue.text = data.securityDepositAmount!!.string(true)
            } else {
                returnSecurityDepositAmount.visibility = View.GONE
            }

            // 备注
            remarkValue.text = data.remark
        }
    }
}
