/*
 * Checks where the freight form sends its shipment. When the fragment args carry only an order
 * number, the shipment goes to the order repository. When the args also carry a reverse order
 * number, it goes to the reverse repository. Both fakes append a labelled payload to `sent`, so
 * one test can compare the labels in call order. `submit` builds a fresh view model from the args,
 * fills in the same driver, car and photo fields, and returns what `vm.submit()` returns.
 */
package kx.feature.order

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.order.OrderRepository
import kx.data.order.ReverseRepository
import kx.feature.order.shipment.freight.EditFreightFragmentArgs
import kx.feature.order.shipment.freight.EditFreightViewModel
import kx.model.FileResource
import kx.model.ReverseOrder
import kx.model.Shipment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Freight details go to the order when the seller ships, and to the after-sale order when the buyer sends goods back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditFreightViewModelTest {

    /**
     * Builds a dynamic proxy for interface T in which every method throws
     * UnsupportedOperationException naming that method. A fake that delegates to it therefore
     * fails loudly on any call it does not override.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    /**
     * Shared by both submissions within a test, in call order. The first element of each pair
     * tells which repository received the payload.
     */
    private val sent = mutableListOf<Pair<String, Shipment>>()

    private val orders = object : OrderRepository by unused<OrderRepository>() {
        override suspend fun shipment(payload: Shipment): Result<Unit> {
            sent += "order" to payload
            return Result.success(Unit)
        }
    }
    private val reverses = object : ReverseRepository by unused<ReverseRepository>() {
        override suspend fun shipment(id: ReverseOrder.Id, payload: Shipment): Result<Unit> {
            // The label carries `reverseOrderNo`, so the assertion can tell which return the
            // payload was sent for.
            sent += "return ${id.reverseOrderNo}" to payload
            return Result.success(Unit)
        }
    }
    private val messages = object : MessageService {
        override val messageStream = MutableSharedFlow<Message>()
        override fun error(message: TextContent) = Unit
        override fun message(message: TextContent) = Unit
    }

    /**
     * Returns the Result of `vm.submit()`, so tests can check isSuccess. The view model reads the
     * order numbers from the SavedStateHandle made from the args.
     */
    private fun submit(args: EditFreightFragmentArgs) = runBlocking {
        val vm = EditFreightViewModel(orders, reverses, messages, args.toSavedStateHandle())
        vm.setDriverPhone("13800000000")
        vm.setCarNumber("沪A12345")
        vm.setDriverLicense(FileResource("https://oss/driver.jpg"))
        vm.setDrivingLicense(FileResource("https://oss/driving.jpg"))
        vm.setTransfer(listOf(FileResource("https://oss/goods.jpg")))
        vm.submit()
    }

    @Test
    fun theSellerShipsTheOrderAndTheBuyerShipsTheReturn() {
        assertTrue(submit(EditFreightFragmentArgs("O1")).isSuccess)
        // The extra "R7" is what routes this second submission to the reverse repository, giving
        // the label "return R7".
        assertTrue(submit(EditFreightFragmentArgs("O1", "R7")).isSuccess)

        assertEquals(listOf("order", "return R7"), sent.map { it.first })
        // The returned payload must be a Freight shipment that carries both the order and reverse
        // numbers, plus the car number set in `submit`.
        val back = sent[1].second as Shipment.Freight
        assertEquals("O1", back.orderNo)
        assertEquals("R7", back.reverseOrderNo)
        assertEquals("沪A12345", back.carNumber)
    }
}
