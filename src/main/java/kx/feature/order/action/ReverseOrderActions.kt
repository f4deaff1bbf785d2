/*
 * Builds the list of actions a buyer or seller can take on a ReverseOrder and carries each one out
 * inside the Fragment given as the context receiver. A caller asks buyerNormalActions or
 * sellerNormalActions for the order's current state and gets ReverseOrderAction objects looked up
 * by id in the actions map. Invoking one of them confirms through a dialog, picks from a menu,
 * navigates within the nav_order graph, or hands the order to the shared view model. detail and
 * the contact methods are direct entry points beside that lookup path.
 */
package kx.feature.order.action

import android.graphics.Color
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import kx.auth.AuthHandlerEntryPoint
import kx.auth.bansLoader
import kx.auth.check
import kx.common.dialogs
import kx.common.inHighlight
import kx.common.pickers
import kx.common.toolBox
import kx.feature.order.NavOrderDirections
import kx.feature.order.R
import kx.model.ReverseOrder
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.BottomMenuDialog
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.pickMenu
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

/**
 * The Fragment context receiver supplies findNavController, viewLifecycleScope, requireContext and
 * toolBox used throughout. wechatService defaults to null, and then contactService does nothing.
 */
context(Fragment)
public class ReverseOrderActions(
    private val wechatService: WechatService? = null,
) {
    // Scoped to the nav_order navigation graph, so destinations in that graph that request this
    // view model share one instance; the confirmed cancel, accept, cancelPlatform and
    // returnConfirmReceipt calls below go to it.
    private val viewModel: ReverseOrderActionsViewModel by hiltNavGraphViewModels(R.id.nav_order)

    // Lazy because the action properties are declared below it; an eager initializer would run
    // before they are assigned and read nulls. associateBy keeps the last action if two share an
    // id.
    private val actions: Map<ReverseOrderActionId, ReverseOrderAction> by lazy {
        listOf(
            cancel, edit, reapply, accept, reject, applyPlatform, cancelApplyPlatform,
            returnShipment, returnConfirmReceipt, freightInformation, logisticsInformation,
        ).associateBy { it.id }
    }

    // The dialog runs in the view lifecycle scope because confirmAlert suspends; the view model is
    // called only when the user confirms, so dismissing leaves the order untouched.
    private val cancel = ReverseOrderAction(ReverseOrderActionId.CancelApply) { _, order ->
        viewLifecycleScope.launch {
            val confirm = toolBox.dialogs.confirmAlert(
                "提示",
                "确定撤销申请吗，撤销后如需再次申请退款/退货退款需重新申请操作~",
            )

            if (confirm) viewModel.cancel(order)
        }
    }

    // Requires at least one buyer Apply event in order.events: last throws NoSuchElementException
    // when none matches. The most recent Apply is passed as last, while reapply opens the same
    // route without it.
    private val edit = ReverseOrderAction(ReverseOrderActionId.ChangeApply) { _, order ->
        val apply = order.events.last { it is ReverseOrder.Event.Buyer.Apply } as ReverseOrder.Event.Buyer.Apply
        findNavController().navigate(
            NavOrderDirections.actionApplyRefund(
                order = order.basic,
                last = apply,
                reverseOrderNo = order.id.reverseOrderNo,
            ),
        )
    }

    private val reapply = ReverseOrderAction(ReverseOrderActionId.Reapply) { _, order ->
        findNavController().navigate(
            NavOrderDirections.actionApplyRefund(
                order = order.basic,
                reverseOrderNo = order.id.reverseOrderNo,
            ),
        )
    }

    // returnsMethod 0 is accepted in place after a confirmation; any other value opens the
    // accept-refund screen with the whole order instead.
    private val accept = ReverseOrderAction(ReverseOrderActionId.AcceptApply) { _, order ->
        when (order.returnsMethod) {
            0 -> viewLifecycleScope.launch {
                val confirm = toolBox.dialogs.confirmAlert(
                    "提示",
                    "确认同意申请操作？您一旦同意退款将进入退款/退款退货流程",
                )
                if (confirm) viewModel.accept(order)
            }

            else -> findNavController().navigate(NavOrderDirections.actionAcceptRefund(order))
        }
    }

    private val reject = ReverseOrderAction(ReverseOrderActionId.RejectApply) { _, order ->
        viewLifecycleScope.launch { findNavController().navigate(NavOrderDirections.actionRejectRefund(order)) }
    }

    private val applyPlatform = ReverseOrderAction(ReverseOrderActionId.ApplyPlatform) { _, order ->
        viewLifecycleScope.launch { findNavController().navigate(NavOrderDirections.actionApplyPlatform(order)) }
    }

    // Same confirm-then-call pattern as cancel, forwarding to viewModel.cancelPlatform; the buyer
    // table offers it in states 7 through 11.
    private val cancelApplyPlatform =
        ReverseOrderAction(ReverseOrderActionId.CancelPlatformApply) { _, order ->
            viewLifecycleScope.launch {
                val confirm = toolBox.dialogs.confirmAlert(
                    "提示",
                    "撤销前请确认售后问题已完成处理，确认撤销操作？",
                )
                if (confirm) viewModel.cancelPlatform(order)
            }
        }

    // Menu ids 0 and 1 route to the freight and logistics editors, both given orderNo,
    // reverseOrderNo and the return address.
    private val returnShipment = ReverseOrderAction(ReverseOrderActionId.ReturnShipment) { _, order ->
        val items = listOf(BottomMenuDialog.MenuItem(0, "货运"), BottomMenuDialog.MenuItem(1, "物流"))
        viewLifecycleScope.launch {
            // A null result from pickMenu means nothing was chosen, so ?.let skips navigation; an
            // id other than 0 or 1 also falls through the when without effect.
            toolBox.pickers.pickMenu("选择发货方式", items)?.let {
                when (it.id) {
                    0 -> findNavController().navigate(
                        NavOrderDirections.actionEditFreight(
                            order.id.orderNo,
                            order.id.reverseOrderNo,
                            order.returnAddress,
                        ),
                    )

                    1 -> findNavController().navigate(
                        NavOrderDirections.actionEditLogistics(
                            order.id.orderNo,
                            order.id.reverseOrderNo,
                            order.returnAddress,
                        ),
                    )
                }
            }
        }
    }

    private val returnConfirmReceipt =
        ReverseOrderAction(ReverseOrderActionId.ReturnConfirmReceipt) { _, order ->
            viewLifecycleScope.launch {
                val confirm = toolBox.dialogs.confirmAlert(
                    "提示",
                    buildSpannedString {
                        append("确认收货后，资金将退回给买家，请确认已收到货品且无任何破损问题再点击确认收货。示例平台特别提醒:")
                        inHighlight(Color.parseColor("#F6BE4F")) { append("请您务必确认已收到货品且无任何质量问题后点击本按钮，以免钱货损失") }
                    },
                )
                if (confirm) viewModel.returnConfirmReceipt(order)
            }
        }

    // Written as an object rather than the ReverseOrderAction(id) { } form so it can override
    // isSupport: it applies only to shipmentType 1 and logisticsInformation only to 2, so in state
    // 3 at most one of the two survives filtering.
    private val freightInformation = object : ReverseOrderAction {
        override val id: ReverseOrderActionId = ReverseOrderActionId.FreightInformation
        override fun isSupport(order: ReverseOrder): Boolean = order.shipmentType == 1
        override fun action(view: View?, order: ReverseOrder) {
            findNavController().navigate(
                NavOrderDirections.actionFreight(order.id.orderNo, order.id.reverseOrderNo),
            )
        }
    }

    private val logisticsInformation = object : ReverseOrderAction {
        override val id: ReverseOrderActionId = ReverseOrderActionId.LogisticsInformation
        override fun isSupport(order: ReverseOrder): Boolean = order.shipmentType == 2
        override fun action(view: View?, order: ReverseOrder) {
            findNavController().navigate(
                NavOrderDirections.actionLogistics(order.id.orderNo, order.id.reverseOrderNo),
            )
        }
    }

    // Opens the reverse order screen with both ids, the buyer flag and the order object itself.
    public fun detail(order: ReverseOrder) {
        findNavController().navigate(
            NavOrderDirections.actionReverseOrder(
                order.id.orderNo,
                order.id.reverseOrderNo,
                order.isBuyer,
                order,
            ),
        )
    }

    // The entry point is resolved lazily, on the check call below. The statistics event and chat
    // deep link happen only when check returns true; the link targets buyerId with orderNo as id,
    // and isCustomer carries order.isBuyer.
    public fun contactBuyer(order: ReverseOrder) {
        val authHandler by lazy {
            EntryPointAccessors.fromApplication(requireContext().applicationContext, AuthHandlerEntryPoint::class.java)
        }
        if (authHandler.check(false, false, false, bansLoader(16))) {
            statisticsEvent(Event.InquireOrder("售后订单"))
            findNavController()
                .navigateDeepLink("app://kx.chat/${order.buyerId}?id=${order.id.orderNo}&type=1100&isCustomer=${order.isBuyer}")
        }
    }

    // Same as contactBuyer except the chat target is sellerId.
    public fun contactSeller(order: ReverseOrder) {
        val authHandler by lazy {
            EntryPointAccessors.fromApplication(requireContext().applicationContext, AuthHandlerEntryPoint::class.java)
        }
        if (authHandler.check(false, false, false, bansLoader(16))) {
            statisticsEvent(Event.InquireOrder("售后订单"))
            findNavController()
                .navigateDeepLink("app://kx.chat/${order.sellerId}?id=${order.id.orderNo}&type=1100&isCustomer=${order.isBuyer}")
        }
    }

    public fun contactService() {
        wechatService?.openService()
    }

    // With showNotNecessary false, ids flagged isNotNecessary are hidden; the lookup itself is in
    // filterNormalActions.
    public fun buyerNormalActions(
        order: ReverseOrder,
        showNotNecessary: Boolean,
    ): List<ReverseOrderAction> = filterNormalActions(buyerSupportActionIds, order, showNotNecessary)

    public fun sellerNormalActions(
        order: ReverseOrder,
        showNotNecessary: Boolean,
    ): List<ReverseOrderAction> = filterNormalActions(sellerSupportActionIds, order, showNotNecessary)

    // Looks up the id list for order.state, drops not-necessary ids unless asked to keep them,
    // then maps each id to its action, dropping ids missing from actions or rejected by isSupport.
    // Result order follows the support list, and an unknown state gives an empty list. Example:
    // seller, state 3, shipmentType 2 yields at most ReturnConfirmReceipt and
    // LogisticsInformation; FreightInformation drops out because it needs shipmentType 1.
    private fun filterNormalActions(
        supports: Map<Int, List<ReverseOrderActionId>>,
        order: ReverseOrder,
        showNotNecessary: Boolean,
    ): List<ReverseOrderAction> = supports[order.state]
        ?.filter { showNotNecessary || !it.isNotNecessary }
        ?.mapNotNull { actionId -> actions[actionId]?.takeIf { it.isSupport(order) } }
        .orEmpty()

    public companion object {
        // Keyed by order.state; states absent here, such as 1, give the buyer no actions. State 6
        // lists ApplyPlatform before Reapply, and the returned list keeps that order.
        public val buyerSupportActionIds: Map<Int, List<ReverseOrderActionId>> = mapOf(
            0 to listOf(ReverseOrderActionId.CancelApply, ReverseOrderActionId.ChangeApply),
            2 to listOf(ReverseOrderActionId.ReturnShipment),
            3 to listOf(
                ReverseOrderActionId.FreightInformation,
                ReverseOrderActionId.LogisticsInformation,
            ),
            6 to listOf(ReverseOrderActionId.ApplyPlatform, ReverseOrderActionId.Reapply),
            13 to listOf(ReverseOrderActionId.Reapply),
            7 to listOf(ReverseOrderActionId.CancelPlatformApply),
            8 to listOf(ReverseOrderActionId.CancelPlatformApply),
            9 to listOf(ReverseOrderActionId.CancelPlatformApply),
            10 to listOf(ReverseOrderActionId.CancelPlatformApply),
            11 to listOf(ReverseOrderActionId.CancelPlatformApply),
        )

        // The seller gets actions only in states 0 and 3; every other state yields an empty list.
        public val sellerSupportActionIds: Map<Int, List<ReverseOrderActionId>> = mapOf(
            0 to listOf(ReverseOrderActionId.AcceptApply, ReverseOrderActionId.RejectApply),
            3 to listOf(
                ReverseOrderActionId.ReturnConfirmReceipt,
                ReverseOrderActionId.FreightInformation,
                ReverseOrderActionId.LogisticsInformation,
            ),
        )
    }
}
