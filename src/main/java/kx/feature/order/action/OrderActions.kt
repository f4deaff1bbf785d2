/*
 * Turns an order's status and role into the set of buttons a buyer or seller may press, and runs
 * the flow behind each button. Two tables map each orderStatus code to an ordered list of
 * OrderActionId values, and one OrderAction is held per id. buyerNormalActions or
 * sellerNormalActions picks from the tables and drops actions the order does not support, and the
 * caller then runs the chosen action directly or through invoke. All actions share the host
 * fragment and the view model. Flows that wait on dialogs run in the fragment's view-lifecycle
 * scope.
 */
package kx.feature.order.action

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import kx.auth.AuthHandlerEntryPoint
import kx.auth.bansLoader
import kx.auth.check
import kx.common.dialogs
import kx.common.pickers
import kx.common.toolBox
import kx.feature.order.NavOrderDirections
import kx.feature.order.R
import kx.feature.order.evaluate.EvaluateFragmentArgs
import kx.model.Order
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.BottomMenuDialog
import kx.ui.LoadingDialog
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.pickMenu
import kx.ui.viewLifecycleScope

/**
 * Binds every action to one fragment, which supplies the context, the navigation controller and
 * the coroutine scope, so an instance must not outlive that fragment's view.
 */
class OrderActions(
    private val fragment: Fragment,
    private val vm: NormalOrderActionsViewModel
) {
    /** 支付 */
    private val paymentAction = PaymentAction(fragment)

    /**
     * Turns the button off while the alert is open to block repeat taps, and turns it back on
     * whether the user confirms or cancels; when orderStatus is 4 the alert message gets an extra
     * leading sentence.
     */
    private val close = OrderAction(OrderActionId.Close) { view, order ->
        fragment.viewLifecycleScope.launch {
            //如果订单已付款，弹窗中提示需提前和对方协商沟通
            val specialDesc = if (order.orderStatus == 4) "订单已付款，此时关闭订单请提前和对方协商沟通，" else ""
            view?.isEnabled = false
            if (fragment.requireContext().confirmAlert(title = "确定关闭订单？", specialDesc + "关闭订单后无法恢复，请谨慎操作～", "关闭")) {
                vm.close(order)
            }
            view?.isEnabled = true
        }
    }

    private val delete = OrderAction(OrderActionId.Delete) { view, order ->
        fragment.viewLifecycleScope.launch {
            view?.isEnabled = false
            if (fragment.requireContext().confirmAlert(title = "确定删除订单？", "删除订单操作不可恢复，请谨慎操作～", "删除")) {
                vm.delete(order)
            }
            view?.isEnabled = true
        }
    }

    /**
     * The loading dialog is built on the click thread and shown inside the coroutine; the finally
     * block dismisses it on success, on failure and on cancellation of the scope.
     */
    private val payment = OrderAction(OrderActionId.Payment) { _, order ->
        val loadingDialog = LoadingDialog(fragment.requireContext())
        fragment.viewLifecycleScope.launch {
            loadingDialog.show()
            try {
                // mockPay is read at tap time, so a mock payment skips the server pay call and
                // paymentAction entirely.
                if (vm.mockPay.value) {
                    vm.mockPay(order.orderNo)
                } else {
                    // pay returns a Result; only a success is handed to paymentAction, and a
                    // failure just ends with the dialog dismissed.
                    vm.pay(order.orderNo, order.merchant.id).onSuccess {
                        paymentAction.pay(it)
                    }
                }
            } finally {
                loadingDialog.dismiss()
            }
        }
    }

    private val applyRefund = OrderAction(OrderActionId.ApplyRefund) { _, order ->
        fragment.findNavController().navigate(NavOrderDirections.actionApplyRefund(order.basic))
    }

    private val changeAmount = OrderAction(OrderActionId.ChangeAmount) { _, order ->
        fragment.findNavController().navigate(NavOrderDirections.actionChangeAmount(order.basic))
    }

    /**
     * Menu ids 0 and 1 must stay in step with the when branches below; a dismissed picker yields
     * null, which matches no branch and does nothing.
     */
    private val sellerShipment = OrderAction(OrderActionId.Shipment) { _, order ->
        val menuItems = listOf(BottomMenuDialog.MenuItem(0, "货运"), BottomMenuDialog.MenuItem(1, "物流"))
        fragment.viewLifecycleScope.launch {
            val item = fragment.pickMenu(toolBox.pickers, "选择发货方式", menuItems)
            when (item?.id) {
                0 -> fragment.findNavController().navigate(NavOrderDirections.actionEditFreight(order.orderNo))
                1 -> fragment.findNavController().navigate(NavOrderDirections.actionEditLogistics(order.orderNo))
            }
        }
    }

    /**
     * The entry point is resolved lazily, on the first read inside check, so a fresh lookup
     * happens on each tap.
     */
    private val contactBuyer = OrderAction(OrderActionId.ContactBuyer) { _, order ->
        val authHandler by lazy {
            EntryPointAccessors.fromApplication(
                fragment.requireContext().applicationContext,
                AuthHandlerEntryPoint::class.java
            )
        }
        // Logging the event and opening the chat happen only when check passes; the chat target is
        // the customer's id here and the merchant's userId in contactSeller.
        if (authHandler.check(false, false, false, bansLoader(16))) {
            fragment.statisticsEvent(Event.InquireOrder("订单"))
            fragment.findNavController()
                .navigateDeepLink("app://kx.chat/${order.customer.id}?id=${order.orderNo}&type=1100&isCustomer=${order.isBuyer}")
        }
    }

    private val contactSeller = OrderAction(OrderActionId.ContactSeller) { _, order ->
        val authHandler by lazy {
            EntryPointAccessors.fromApplication(
                fragment.requireContext().applicationContext,
                AuthHandlerEntryPoint::class.java
            )
        }
        if (authHandler.check(false, false, false, bansLoader(16))) {
            fragment.statisticsEvent(Event.InquireOrder("订单"))
            fragment.findNavController()
                .navigateDeepLink("app://kx.chat/${order.merchant.userId}?id=${order.orderNo}&type=1100&isCustomer=${order.isBuyer}")
        }
    }

    /**
     * Unlike the lambda-built actions, this one and logistics override isSupport, so only the one
     * that matches the order's shipmentType survives filtering.
     */
    private val freight = object : OrderAction {
        override val id: OrderActionId get() = OrderActionId.FreightInformation

        override fun isSupport(order: Order): Boolean {
            return order.shipmentType == 1
        }

        override fun action(view: View?, order: Order) {
            fragment.findNavController().navigate(NavOrderDirections.actionFreight(order.orderNo))
        }
    }

    private val logistics = object : OrderAction {
        override val id: OrderActionId get() = OrderActionId.LogisticsInformation

        override fun isSupport(order: Order): Boolean {
            return order.shipmentType == 2
        }

        override fun action(view: View?, order: Order) {
            fragment.findNavController().navigate(NavOrderDirections.actionLogistics(order.orderNo))
        }
    }


    /**
     * Here the button is disabled only after the user confirms, around the view-model call,
     * whereas close and delete disable it before the alert.
     */
    private val confirmReceipt = OrderAction(OrderActionId.ConfirmReceipt) { view, order ->
        fragment.viewLifecycleScope.launch {
            if (fragment.requireContext().confirmAlert(
                    "确认收货操作？",
                    SpannedString(SpannableStringBuilder().apply {
                        append("确认收货后，资金将打款给卖家，如有交易定金，定金则会返还至您的账户。请确认已收到货品且无任何质量问题再点击确认收货。示例平台特别提醒:")
                        // Marks where the second sentence starts, so only that sentence (highlightStart
                        // up to the end) gets the highlight colour.
                        val highlightStart = length
                        append("请您务必确认已收到货品且无任何质量问题后点击本按钮，以免钱货损失")
                        // With INCLUSIVE_EXCLUSIVE, the colour runs from highlightStart to the
                        // current end, so it covers only the second appended sentence.
                        setSpan(ForegroundColorSpan(Color.parseColor("#F6BE4F")), highlightStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    })
                )
            ) {
                view?.isEnabled = false
                vm.confirmReceipt(order)
                view?.isEnabled = true
            }
        }
    }

    private val evaluate = OrderAction(OrderActionId.Evaluate) { _, order ->
        fragment.findNavController()
            .navigate(R.id.action_evaluate, EvaluateFragmentArgs(order).toBundle())
    }

    /** 申请抵扣保证金 */
    private val applyDeductSecurityDeposit = object : OrderAction {
        override val id: OrderActionId get() = OrderActionId.ApplyDeductionOfDeposit

        // All three must hold: a deposit is needed, its return deadline is still in the future as
        // of now, and securityDepositState is 0; a null deadline or state rejects the action.
        override fun isSupport(order: Order): Boolean {
            return order.isNeedSecurityDepositAmount
                    && order.securityDepositReturnDeadline != null && order.securityDepositReturnDeadline!!.time > System.currentTimeMillis()
                    && order.securityDepositState != null && order.securityDepositState == 0
        }

        override fun action(view: View?, order: Order) {
            fragment.findNavController().navigate(NavOrderDirections.actionApplyDeductSecurityDeposit(order))
        }
    }

    /**
     * Holds 13 actions keyed by their own id; associateBy would keep the last one if two shared an
     * id. The map is built on first access and then reused.
     */
    private val normalActions: Map<OrderActionId, OrderAction> by lazy {
        listOf(
            payment, close, delete, applyRefund, sellerShipment, changeAmount,
            contactBuyer, contactSeller, freight, logistics, confirmReceipt, evaluate, applyDeductSecurityDeposit
        ).associateBy { it.id }
    }

    /**
     * The view argument is null, so actions started this way disable no button; an id with no
     * action is silently ignored.
     */
    operator fun invoke(actionId: OrderActionId, order: Order) {
        normalActions[actionId]?.invoke(null, order)
    }

    fun detail(order: Order) {
        fragment.findNavController().navigate(NavOrderDirections.actionOrderDetail(order.orderNo, order.isBuyer, order))
    }

    fun buyerNormalActions(order: Order, showNotNecessary: Boolean): List<OrderAction> {
        return filterNormalActions(buyerSupportActionIds, order, showNotNecessary)
    }

    fun sellerNormalActions(order: Order, showNotNecessary: Boolean): List<OrderAction> {
        return filterNormalActions(sellerSupportActionIds, order, showNotNecessary)
    }

    /**
     * The statuses are looked up first; then not-necessary ids are dropped unless asked for, ids
     * with no action are skipped, and each remaining action's isSupport is applied. A status
     * missing from the table gives an empty list.
     */
    private fun filterNormalActions(
        actionIds: Map<Int, List<OrderActionId>>,
        order: Order,
        showNotNecessary: Boolean
    ): List<OrderAction> {
        return actionIds[order.orderStatus]
            ?.filterNot { it.isNotNecessary && !showNotNecessary }
            ?.mapNotNull { normalActions[it] }
            ?.filter {
                // For a reverse order an action must also allow reverse. For example, a buyer
                // order at status 5 with shipmentType 1 keeps FreightInformation and loses
                // LogisticsInformation, and the rest depend on their flags.
                if (order.isReverse) {
                    return@filter (it.id.allowReverse && it.isSupport(order))
                }
                return@filter it.isSupport(order)
            }
            ?: emptyList()
    }

    companion object {
        /**
         * groupBy keeps both key order and item order as declared, so each list comes out in the
         * order written below, which is the order filterNormalActions returns.
         */
        private fun orderActionBuilder(vararg items: Pair<Int, OrderActionId>): Map<Int, List<OrderActionId>> {
            return items.groupBy { it.first }
                .mapValues { entry ->
                    entry.value.map { it.second }
                }
        }

        /**
         * Buyer table for status codes 3 through 9, in display order; any other status gives no
         * actions.
         */
        val buyerSupportActionIds = orderActionBuilder(
            3 to OrderActionId.Payment,
            3 to OrderActionId.Close,
            3 to OrderActionId.ContactSeller,

            4 to OrderActionId.ApplyRefund,
            4 to OrderActionId.ContactSeller,

            5 to OrderActionId.ApplyRefund,
            5 to OrderActionId.ConfirmReceipt,
            5 to OrderActionId.FreightInformation,
            5 to OrderActionId.LogisticsInformation,
            5 to OrderActionId.ContactSeller,

            6 to OrderActionId.Evaluate,
            6 to OrderActionId.ContactSeller,
            6 to OrderActionId.FreightInformation,
            6 to OrderActionId.LogisticsInformation,

            7 to OrderActionId.ContactSeller,
            7 to OrderActionId.FreightInformation,
            7 to OrderActionId.LogisticsInformation,

            8 to OrderActionId.ContactSeller,
            8 to OrderActionId.FreightInformation,
            8 to OrderActionId.LogisticsInformation,

            9 to OrderActionId.Delete,
            9 to OrderActionId.ContactSeller
        )

        /**
         * Seller table for the same status codes; an id added here needs a matching entry in
         * normalActions, or filterNormalActions drops it.
         */
        val sellerSupportActionIds = orderActionBuilder(
            3 to OrderActionId.ChangeAmount,
            3 to OrderActionId.Close,
            3 to OrderActionId.ContactBuyer,

            4 to OrderActionId.Shipment,
            4 to OrderActionId.Close,
            4 to OrderActionId.ContactBuyer,

            5 to OrderActionId.FreightInformation,
            5 to OrderActionId.LogisticsInformation,
            5 to OrderActionId.ContactBuyer,

            6 to OrderActionId.Evaluate,
            6 to OrderActionId.ContactBuyer,
            6 to OrderActionId.FreightInformation,
            6 to OrderActionId.LogisticsInformation,

            7 to OrderActionId.ContactBuyer,
            7 to OrderActionId.FreightInformation,
            7 to OrderActionId.LogisticsInformation,

            8 to OrderActionId.ContactBuyer,
            8 to OrderActionId.FreightInformation,
            8 to OrderActionId.LogisticsInformation,

            9 to OrderActionId.ContactBuyer,
            9 to OrderActionId.Delete
        )
    }
}
