/*
 * Decides which security deposit buttons a buyer or seller sees for an order, and runs the action
 * behind each button. The two companion tables group action ids by the order's
 * securityDepositState. filterNormalActions looks up the current state, drops not-necessary ids
 * unless the caller asks for them, and keeps only the actions in normalActions whose isSupport
 * accepts the order. Each action either navigates to another screen or, in the fragment's view
 * lifecycle scope, asks for confirmation and then calls the shared view model. detail,
 * contactBuyer and contactSeller are separate entry points that open detail screens or chat.
 */
package kx.feature.order.action

import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import kx.auth.AuthHandlerEntryPoint
import kx.auth.bansLoader
import kx.auth.check
import kx.common.dialogs
import kx.common.inHighlight
import kx.common.toolBox
import kx.feature.order.NavOrderDirections
import kx.model.Order
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.viewLifecycleScope

class SecurityDepositOrderActions(private val fragment: Fragment) {

    companion object {
        /**
         * Buyer table: state 1 offers accept and reject of the seller's deduction, and states 3
         * and 4 both offer BuyerAcceptPlatform.
         */
        private val buyerSupportActionIds = orderActionBuilder(
                1 to SecurityDepositOrderActionId.AcceptApply,
                1 to SecurityDepositOrderActionId.RejectApply,
                3 to SecurityDepositOrderActionId.BuyerAcceptPlatform,
                4 to SecurityDepositOrderActionId.BuyerAcceptPlatform
        )

        /**
         * Seller table. Pairs that share a state merge in argument order, so state 1 gives
         * [CancelApply, ChangeApply] and state 8 gives [CancelPlatformApply,
         * SellerAcceptPlatform]. That order is the order of the returned actions.
         */
        val sellerSupportActionIds = orderActionBuilder(
                0 to SecurityDepositOrderActionId.Apply,
                1 to SecurityDepositOrderActionId.CancelApply,
                1 to SecurityDepositOrderActionId.ChangeApply,
                2 to SecurityDepositOrderActionId.Reapply,
                2 to SecurityDepositOrderActionId.ApplyPlatform,
                3 to SecurityDepositOrderActionId.CancelPlatformApply,
                4 to SecurityDepositOrderActionId.CancelPlatformApply,
                8 to SecurityDepositOrderActionId.CancelPlatformApply,
                7 to SecurityDepositOrderActionId.CancelPlatformApply,
                3 to SecurityDepositOrderActionId.SellerAcceptPlatform,
                8 to SecurityDepositOrderActionId.SellerAcceptPlatform
        )

        private fun orderActionBuilder(vararg actionIds: Pair<Int, SecurityDepositOrderActionId>): Map<Int, List<SecurityDepositOrderActionId>> {
            // groupBy keeps the first-seen order of keys and of the values under each key. A state
            // with no pair has no entry, so looking it up returns null.
            return actionIds.groupBy({ it.first }, { it.second })
        }
    }

    /**
     * Scoped to the fragment and created on first access, so the fragment must be attached before
     * any action that reaches the view model runs.
     */
    private val viewModel by fragment.viewModels<SecurityDepositOrderActionViewModel>()

    /**
     * Must stay lazy. Property initializers run top to bottom, so an eager list here would read
     * the action fields below before they are assigned and would hold nulls.
     */
    private val normalActions by lazy {
        listOf(
                apply,
                reapply,
                applyPlatform,
                cancelApply,
                acceptApply,
                rejectApply,
                changeApply,
                cancelPlatformApply,
                buyerAcceptPlatform,
                sellerAcceptPlatform
        ).associateBy { it.id }
    }

    /**
     * The only action with its own support rule; the others use the constructor form.
     */
    private val apply = object : SecurityDepositOrderAction {
        override val id: SecurityDepositOrderActionId = SecurityDepositOrderActionId.Apply

        override fun isSupport(order: Order): Boolean {
            // Shown only while a deposit amount is needed, the deposit is not yet returned, and
            // the return deadline is still in the future. A null deadline counts as 0, so the
            // action is hidden.
            return order.isNeedSecurityDepositAmount && !order.isSecurityDepositReturn && (order.securityDepositReturnDeadline?.time ?: 0L) > System.currentTimeMillis()
        }

        override fun action(view: View?, order: Order) {
            // 申请扣款
            fragment.findNavController().navigate(NavOrderDirections.actionApplyDeductSecurityDeposit(order))
        }
    }

    private val reapply: SecurityDepositOrderAction = SecurityDepositOrderAction(SecurityDepositOrderActionId.Reapply) { view, order ->
        // 重新申请扣款
        fragment.findNavController().navigate(NavOrderDirections.actionApplyDeductSecurityDeposit(order, kx.feature.order.apply.securitydeposit.ApplyMode.Reapply))
    }

    private val applyPlatform: SecurityDepositOrderAction = SecurityDepositOrderAction(SecurityDepositOrderActionId.ApplyPlatform) { view, order ->
        // 申请平台判定
        fragment.findNavController().navigate(NavOrderDirections.actionApplyDeductSecurityDeposit(order, kx.feature.order.apply.securitydeposit.ApplyMode.Platform))
    }

    private val cancelApply: SecurityDepositOrderAction = SecurityDepositOrderAction(SecurityDepositOrderActionId.CancelApply) { view, order ->
        // 卖家：撤销申请
        fragment.viewLifecycleScope.launch {
            // Waits for the user's answer inside the coroutine, and cancel runs only on a yes.
            val yes = fragment.requireContext().confirmAlert("提示", "是否撤销申请？")
            if (yes) {
                viewModel.cancel(order)
            }
        }
    }


    private val acceptApply: SecurityDepositOrderAction = SecurityDepositOrderAction(SecurityDepositOrderActionId.AcceptApply) { view, order ->
        // 买家：同意申请
        fragment.viewLifecycleScope.launch {
            // Blocks repeated taps while the deduction request loads. The view is enabled again
            // before the result is checked, so a failed load leaves the button usable.
            view?.isEnabled = false
            val apply = viewModel.getApply(order).getOrNull()
            view?.isEnabled = true
            // A failed or null load ends the coroutine with no dialog.
            val securityDepositAmount = apply ?: return@launch
            val message = buildSpannedString {
                append("请仔细确认卖家的保证金扣除协议，您一旦同意该退款协议，")
                inHighlight("#C91B13".toColorInt()) {
                    append(securityDepositAmount.amount.string(true))
                }
                append("保证金金额将转入卖家收款账户中，")
                inHighlight("#C91B13".toColorInt()) {
                    // The buyer's share is the order's deposit minus the deducted amount: a
                    // deposit of 100 with a deduction of 30 shows 30 for the seller and 70 for the
                    // buyer. The !! throws if the order has no deposit amount.
                    append(order.basic.securityDepositAmount!!.minus(securityDepositAmount.amount).string(true))
                }
                append("余下金额将会转入您的收款账户中")
            }
            val yes = fragment.requireContext().confirmAlert("提示", message)
            if (yes) {
                // Disabled again so the accept call cannot be sent twice while it runs.
                view?.isEnabled = false
                viewModel.accept(order)
                view?.isEnabled = true
            }
        }
    }

    private val rejectApply: SecurityDepositOrderAction = SecurityDepositOrderAction(SecurityDepositOrderActionId.RejectApply) { view, order ->
        // 买家：拒绝申请
        fragment.findNavController().navigate(NavOrderDirections.actionRejectDeduction(order.orderNo))
    }

    private val changeApply: SecurityDepositOrderAction = SecurityDepositOrderAction(SecurityDepositOrderActionId.ChangeApply) { view, order ->
        // 卖家：修改申请
        fragment.findNavController().navigate(NavOrderDirections.actionApplyDeductSecurityDeposit(order, kx.feature.order.apply.securitydeposit.ApplyMode.Edit))
    }

    private val cancelPlatformApply: SecurityDepositOrderAction = SecurityDepositOrderAction(SecurityDepositOrderActionId.CancelPlatformApply) { view, order ->
        // 卖家：撤销平台判定申请
        fragment.viewLifecycleScope.launch {
            val yes = fragment.requireContext().confirmAlert("提示", "是否撤销申请？")
            if (yes) {
                viewModel.cancelPlatform(order)
            }
        }
    }

    private val buyerAcceptPlatform: SecurityDepositOrderAction = SecurityDepositOrderAction(SecurityDepositOrderActionId.BuyerAcceptPlatform) { view, order ->
        // 买家：同意平台判定
        fragment.viewLifecycleScope.launch {
            val yes = fragment.requireContext().confirmAlert("提示", "是否同意平台判决？")
            if (yes) {
                viewModel.buyerAcceptPlatform(order)
            }
        }
    }

    private val sellerAcceptPlatform: SecurityDepositOrderAction = SecurityDepositOrderAction(SecurityDepositOrderActionId.SellerAcceptPlatform) { view, order ->
        // 卖家: 同意平台判定
        fragment.viewLifecycleScope.launch {
            val yes = fragment.requireContext().confirmAlert("提示", "是否同意平台判决？")
            if (yes) {
                viewModel.sellerAcceptPlatform(order)
            }
        }
    }

    fun detail(order: Order) {
        // States -2, 0 and 9 open the normal order screen with the order only. Every other state
        // opens the deposit screen with the order number, the buyer flag and the order.
        if (order.securityDepositState in arrayOf(-2, 0, 9)) {
            fragment.findNavController().navigate(NavOrderDirections.actionSecurityDepositNormalOrder(order))
        } else {
            fragment.findNavController().navigate(NavOrderDirections.actionSecurityDepositOrder(order.orderNo, order.isBuyer, order))
        }
    }

    fun contactBuyer(order: Order) {
        val entryPoint = EntryPointAccessors.fromApplication(fragment.requireContext().applicationContext, AuthHandlerEntryPoint::class.java)
        // Chat opens, and the statistics event is sent, only when this check passes.
        if (entryPoint.check(false, false, false, bansLoader(16))) {
            fragment.statisticsEvent(Event.InquireOrder("保证金订单"))
            // The link puts the customer's id in the path and the order number in the id query.
            // isCustomer comes from the current user's buyer flag, not from the target.
            fragment.findNavController().navigateDeepLink("app://kx.chat/${order.customer.id}?id=${order.orderNo}&type=1100&isCustomer=${order.isBuyer}")
        }
    }

    fun contactSeller(order: Order) {
        val entryPoint = EntryPointAccessors.fromApplication(fragment.requireContext().applicationContext, AuthHandlerEntryPoint::class.java)
        if (entryPoint.check(false, false, false, bansLoader(16))) {
            fragment.statisticsEvent(Event.InquireOrder("保证金订单"))
            // Same as contactBuyer, but the chat target is the merchant's userId.
            fragment.findNavController().navigateDeepLink("app://kx.chat/${order.merchant.userId}?id=${order.orderNo}&type=1100&isCustomer=${order.isBuyer}")
        }
    }

    /**
     * showNotNecessary decides whether ids marked not necessary are kept.
     */
    fun buyerNormalActions(order: Order, showNotNecessary: Boolean) = filterNormalActions(buyerSupportActionIds, order, showNotNecessary)

    fun sellerNormalActions(order: Order, showNotNecessary: Boolean) = filterNormalActions(sellerSupportActionIds, order, showNotNecessary)

    private fun filterNormalActions(actionIds: Map<Int, List<SecurityDepositOrderActionId>>, order: Order, showNotNecessary: Boolean): List<SecurityDepositOrderAction> {
        // A state with no table entry gives an empty list. An id is dropped when it is not
        // necessary and showNotNecessary is false, when normalActions has no action for it, or
        // when that action's isSupport rejects the order.
        return actionIds[order.securityDepositState]
            .orEmpty()
            .filterNot { it.isNotNecessary && !showNotNecessary }
            .mapNotNull { normalActions[it].takeIf { it?.isSupport(order) == true } }
    }
}
