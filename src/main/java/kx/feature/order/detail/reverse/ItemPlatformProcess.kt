/*
 * Fills the row for a platform processing event of a reverse order. The title comes from the
 * event's numeric state, and each of the refund, deposit and security deposit lines is shown only
 * when its flag is set. The time and remark are always written.
 */
package kx.feature.order.detail.reverse

import android.view.View
import kx.common.dataTimeFormatFull
import kx.feature.order.databinding.ItemReverseOrderContentPlatformProcessBinding
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ItemPlatformProcess(type: Int) : BindingViewHolderDelegate<ItemReverseOrderContentPlatformProcessBinding, ReverseOrder.Event.Platform.Process>(type, ItemReverseOrderContentPlatformProcessBinding::inflate) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemReverseOrderContentPlatformProcessBinding>, data: ReverseOrder.Event.Platform.Process) {
        holder.binding.apply {
            // States 8, 9 and 10 add which party's agreement is still awaited. State 7 and any
            // other value fall back to the plain processing title, so for example state 3 shows
            // the same title as 7.
            title.text = when (data.state) {
                7 -> "平台处理中"
                8 -> "平台处理中-待双方同意"
                9 -> "平台处理中-待买家同意"
                10 -> "平台处理中-待卖家同意"
                else -> "平台处理中"
            }
            timeValue.text = dataTimeFormatFull.format(data.createdTime)

            // 退款金额
            if (data.isContainsProductAmount) {
                returnProductAmount.visibility = View.VISIBLE
                // Unlike the completion event, the product amount is optional here, so the !!
                // depends on isContainsProductAmount being true only when productAmount is
                // non-null.
                returnProductAmountValue.text = data.productAmount!!.string(true)
            } else {
                // Hiding the line in the else branch keeps a rebound holder from showing a stale
                // amount.
                returnProductAmount.visibility = View.GONE
            }

            // 实退押金
            if (data.isContainsDeposit) {
                returnDepositAmount.visibility = View.VISIBLE
                returnDepositAmountValue.text = data.depositAmount!!.string(true)
            } else {
                returnDepositAmount.visibility = View.GONE
            }

            // 实退保证金
            if (data.isContainsSecurityDeposit) {
                returnSecurityDepositAmount.visibility = View.VISIBLE
                returnSecurityDepositAmountValue.text = data.securityDepositAmount!!.string(true)
            } else {
                returnSecurityDepositAmount.visibility = View.GONE
            }

            // 备注
            remarkValue.text = data.remark
        }
    }
}
