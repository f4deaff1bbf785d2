/*
 * Checks which action ids the three builders produce, and in what order. `ids` builds a normal
 * order from the fixtures, `reverseIds` an after-sale order, and `depositIds` an order with a
 * security deposit; each changes one input at a time. The normal builder gets `actions`, which
 * wraps a real NormalOrderActionsViewModel whose repositories are throwing proxies. So the tests
 * only exercise building the lists and never run an action.
 */
package kx.feature.order

import androidx.fragment.app.Fragment
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.debug.DebugRepository
import kx.data.order.OrderRepository
import kx.data.payment.PaymentRepository
import kx.feature.order.action.NormalOrderActionsViewModel
import kx.feature.order.action.OrderActionBuilder
import kx.feature.order.action.OrderActionId
import kx.feature.order.action.OrderActions
import kx.feature.order.action.ReverseOrderActionBuilder
import kx.feature.order.action.ReverseOrderActionId
import kx.feature.order.action.ReverseOrderActions
import kx.feature.order.action.SecurityDepositOrderActionBuilder
import kx.feature.order.action.SecurityDepositOrderActionId
import kx.feature.order.action.SecurityDepositOrderActions
import java.util.Date
import kx.model.ReverseOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which buttons an order shows follows its status, the viewer's role, its shipment type and after-sale state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderActionsTest {

    /**
     * Builds a proxy for interface T whose every method throws UnsupportedOperationException
     * naming the method. Any unexpected repository call therefore ends the test.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    /**
     * Mock payment always reads false.
     */
    private val debug = object : DebugRepository {
        override fun getMockPay() = flowOf(false)
    }
    private val messages = object : MessageService {
        override val messageStream = MutableSharedFlow<Message>()
        override fun error(message: TextContent) = Unit
        override fun message(message: TextContent) = Unit
    }

    /**
     * Shared by every normal-order case; the builder receives it alongside the order.
     */
    private val actions = OrderActions(
        Fragment(),
        NormalOrderActionsViewModel(unused<OrderRepository>(), messages, unused<PaymentRepository>(), debug),
    )

    /**
     * Sets `status` as orderStatus on the basic order, and sets role, after-sale flag and shipment
     * type on the Order. showAll defaults to true, isReverse to false and shipmentType to 1; the
     * result is the ids in the builder's order.
     */
    private fun ids(status: Int, isBuyer: Boolean, showAll: Boolean = true, isReverse: Boolean = false, shipmentType: Int = 1) =
        OrderActionBuilder(actions, showAll).create(
            order(orderBasic().copy(orderStatus = status)).copy(isBuyer = isBuyer, isReverse = isReverse, shipmentType = shipmentType)
        ).map { it.id }

    @Test
    fun statusAndRoleDecideTheActions() {
        // At status 3 the buyer gets Payment first and the seller gets ChangeAmount; each side
        // contacts the other last. At status 4 the seller gets Shipment. At status 9 the buyer
        // gets Delete. Status 1 yields no actions.
        assertEquals(listOf(OrderActionId.Payment, OrderActionId.Close, OrderActionId.ContactSeller), ids(3, isBuyer = true))
        assertEquals(listOf(OrderActionId.ChangeAmount, OrderActionId.Close, OrderActionId.ContactBuyer), ids(3, isBuyer = false))
        assertEquals(listOf(OrderActionId.Shipment, OrderActionId.Close, OrderActionId.ContactBuyer), ids(4, isBuyer = false))
        assertEquals(listOf(OrderActionId.Delete, OrderActionId.ContactSeller), ids(9, isBuyer = true))
        assertEquals(emptyList<OrderActionId>(), ids(1, isBuyer = true))
    }

    @Test
    fun contactIsLeftOutWhenOnlyTheNecessaryAreShown() {
        // Same seller case as status 3 above, with ContactBuyer dropped when showAll is false.
        assertEquals(listOf(OrderActionId.ChangeAmount, OrderActionId.Close), ids(3, isBuyer = false, showAll = false))
    }

    @Test
    fun onlyTheInformationOfTheShipmentTypeIsOffered() {
        // Shipment type 1 at status 5 offers FreightInformation. Shipment type 2 at status 6
        // offers LogisticsInformation, placed after ContactSeller.
        assertEquals(
            listOf(OrderActionId.ApplyRefund, OrderActionId.ConfirmReceipt, OrderActionId.FreightInformation, OrderActionId.ContactSeller),
            ids(5, isBuyer = true, shipmentType = 1),
        )
        assertEquals(
            listOf(OrderActionId.Evaluate, OrderActionId.ContactSeller, OrderActionId.LogisticsInformation),
            ids(6, isBuyer = true, shipmentType = 2),
        )
    }

    @Test
    fun anOrderInAfterSaleKeepsOnlyContactAndShipmentInformation() {
        // Same status 5 buyer case as above, but in after-sale: ApplyRefund and ConfirmReceipt
        // drop out of that list.
        assertEquals(listOf(OrderActionId.FreightInformation, OrderActionId.ContactSeller), ids(5, isBuyer = true, isReverse = true))
    }

    /**
     * Only the state, role and shipment type vary; every other positional argument of ReverseOrder
     * stays the same in each case. shipmentType is nullable here, with 1 as the default.
     */
    private fun reverseIds(state: Int, isBuyer: Boolean, shipmentType: Int? = 1): List<ReverseOrderActionId> {
        val order = ReverseOrder(
            ReverseOrder.Id("O1", "R1"), orderBasic(), 3, true, state, 1, emptyList(), null, isBuyer, shipmentType, 3, 2, null,
        )
        // The reverse actions are built with a fresh Fragment as receiver, then passed to the
        // builder with showAll true.
        val actions = with(Fragment()) { ReverseOrderActions() }
        return ReverseOrderActionBuilder(actions, true).create(order).map { it.id }
    }

    @Test
    fun anAfterSaleRequestOffersEachSideItsNextStep() {
        // State 0: the buyer may cancel or change, and the seller may accept or reject. State 2:
        // only the buyer has a step, ReturnShipment. State 3 with shipment type 2: the seller
        // confirms receipt and can view logistics. State 6: the buyer may go to the platform or
        // reapply.
        assertEquals(listOf(ReverseOrderActionId.CancelApply, ReverseOrderActionId.ChangeApply), reverseIds(0, isBuyer = true))
        assertEquals(listOf(ReverseOrderActionId.AcceptApply, ReverseOrderActionId.RejectApply), reverseIds(0, isBuyer = false))
        assertEquals(listOf(ReverseOrderActionId.ReturnShipment), reverseIds(2, isBuyer = true))
        assertEquals(emptyList<ReverseOrderActionId>(), reverseIds(2, isBuyer = false))
        assertEquals(
            listOf(ReverseOrderActionId.ReturnConfirmReceipt, ReverseOrderActionId.LogisticsInformation),
            reverseIds(3, isBuyer = false, shipmentType = 2),
        )
        assertEquals(listOf(ReverseOrderActionId.ApplyPlatform, ReverseOrderActionId.Reapply), reverseIds(6, isBuyer = true))
    }

    /**
     * The deadline defaults to now plus 86,400,000 ms, one day ahead. The order has status 6 and a
     * security deposit of 100. Passing 0 sets the deadline at the epoch, which is already past.
     */
    private fun depositIds(state: Int, isBuyer: Boolean, deadline: Long = System.currentTimeMillis() + 86_400_000) =
        SecurityDepositOrderActionBuilder(SecurityDepositOrderActions(Fragment()), true).create(
            order(orderBasic(securityDeposit = 100).copy(orderStatus = 6))
                .copy(isBuyer = isBuyer, securityDepositState = state, securityDepositReturnDeadline = Date(deadline))
        ).map { it.id }

    @Test
    fun aDeductionCanBeAppliedForOnlyBeforeTheDepositGoesBack() {
        // A seller at state 0 gets Apply only while the deadline is ahead; with deadline 0 the
        // list is empty. State 1 lets the buyer accept or reject. State 2 lets the seller reapply
        // or go to the platform.
        assertEquals(listOf(SecurityDepositOrderActionId.Apply), depositIds(0, isBuyer = false))
        assertEquals(emptyList<SecurityDepositOrderActionId>(), depositIds(0, isBuyer = false, deadline = 0))
        assertEquals(listOf(SecurityDepositOrderActionId.AcceptApply, SecurityDepositOrderActionId.RejectApply), depositIds(1, isBuyer = true))
        assertEquals(listOf(SecurityDepositOrderActionId.Reapply, SecurityDepositOrderActionId.ApplyPlatform), depositIds(2, isBuyer = false))
    }
}
