/*
 * Walks the main user paths against the server: signing in by phone and code, the home feeds,
 * publishing and finding a product, ordering, and shipping. Each test gets a fresh AppGraph and
 * signs in through it, so the user, the token and the auth state are checked together. Paged feeds
 * are presented in a local scope and polled with waitFor, then that scope is cancelled.
 */
package kx.app

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kx.common.Amount
import kx.common.AuthState
import kx.data.product.ProductPayload
import kx.model.Area
import kx.model.OrderState
import kx.model.ProductCategory
import kx.model.ProductTags
import kx.model.Shipment
import kx.model.Specifications
import stub.server.Main
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user paths through the app's own repositories, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerPathsTest {
    /**
     * One graph per test instance. stop closes it after every test.
     */
    private val app = AppGraph(RuntimeEnvironment.getApplication())

    @After
    fun stop() = app.close()

    @Test
    fun newUserSignsInWithPhoneAndCode() = runBlocking {
        // signIn returns the account id, and userStream must then hold the same id and phone.
        val id = app.signIn("13900000077")
        assertEquals("13900000077", app.users.userStream.first()?.phone)
        assertNotNull(app.tokens.getToken())
        assertEquals(id, app.users.userStream.first()?.id)
        // Skipping Initialization means the first settled auth state after sign-in must be
        // authorized.
        assertTrue(app.authState.authStateStream.first { it != AuthState.Initialization }.isAuthorized)
    }

    @Test
    fun homeFeedsShowTheSeededProductsInvestAndSeekPosts() = device {
        app.signIn("13900000078")
        // A scope made just for this test. It is cancelled only after the assertions pass.
        val screen = CoroutineScope(Dispatchers.Default)
        val products = screen.present(app.products.primeProductPager())
        val invests = screen.present(app.invests.recommendProductPager())
        val seeks = screen.present(app.seeks.recommendProductsPager())
        // Each feed must have loaded at least one row before the seeded first entries are
        // compared.
        waitFor("the three feeds") { products.size > 0 && invests.size > 0 && seeks.size > 0 }
        assertTrue(products.snapshot().any { it!!.barcode == "KX00000001" })
        assertEquals("果汁茶饮 全国招代理", invests.snapshot().first()!!.name)
        assertEquals("求购 整箱坚果礼盒", seeks.snapshot().first()!!.name)
        screen.cancel()
    }

    @Test
    fun sellerPublishesAProductThatABuyerFinds() = device {
        app.signIn(SELLER)
        // The seller publishes a new product in Shanghai, with the current time as one of its
        // fields. A different, new buyer then searches for it.
        app.products.create(
            ProductPayload(
                "冻干草莓 100g", listOf(app.photo()), listOf(ProductCategory(1, "0101", "饼干糕点")),
                Specifications("袋", "20", "箱"), Amount(88), 50, 1, 12, System.currentTimeMillis(),
                listOf(Area(310000, "上海市", 0, 1, "shanghai")), false, ProductTags(), false, "新品",
            ),
        ).getOrThrow()
        app.auth.signOut()
        app.signIn("13900000079")
        val screen = CoroutineScope(Dispatchers.Default)
        val found = screen.present(app.products.searchProductPager("冻干草莓"))
        waitFor("the search result") { found.size > 0 }
        // single() requires that the search returns only the product just published.
        assertEquals("冻干草莓 100g", found.snapshot().single()!!.name)
        screen.cancel()
    }

    @Test
    fun buyerOrdersAProductToTheirAddress() = runBlocking {
        // A placed order that has not been paid must read as WAIT_PAY.
        val orderNo = app.order("13900000080")
        assertEquals(OrderState.WAIT_PAY, app.orders.detail(orderNo, true).getOrThrow().orderStatus)
    }

    @Test
    fun sellerShipsAPaidOrder() = runBlocking {
        val orderNo = app.order("13900000081")
        // Once the order is paid on the server, its detail must carry a ship deadline.
        assertTrue(Main.markPaid(orderNo))
        // a paid order's page counts down to its shipping deadline
        assertNotNull(app.orders.detail(orderNo, true).getOrThrow().shipDeadline)
        app.auth.signOut()
        app.signIn(SELLER)
        app.orders.shipment(Shipment.Logistics(orderNo, null, app.photo())).getOrThrow()
        // After shipping, the seller's view of the order must read WAIT_RECEIPT.
        assertEquals(OrderState.WAIT_RECEIPT, app.orders.detail(orderNo, false).getOrThrow().orderStatus)
    }

    private companion object {
        const val SELLER = "13800000001"
    }
}
