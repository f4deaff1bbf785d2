package kx.app

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kx.common.AuthState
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
    private val app = AppGraph(RuntimeEnvironment.getApplication())

    @After
    fun stop() = app.close()

    @Test
    fun newUserSignsInWithPhoneAndCode() = runBlocking {
        val id = app.signIn("13900000077")
        assertEquals("13900000077", app.users.userStream.first().phone)
        assertNotNull(app.tokens.getToken())
        assertEquals(id, app.users.userStream.first().id)
        assertTrue(app.authState.authStateStream.first { it != AuthState.Initialization }.isAuthorized)
    }

    @Test
    fun homeFeedsShowTheSeededProductsInvestAndSeekPosts() = device {
        app.signIn("13900000078")
        val screen = CoroutineScope(Dispatchers.Default)
        val products = screen.present(app.products.primeProductPager())
        val invests = screen.present(app.invests.recommendProductPager())
        val seeks = screen.present(app.seeks.recommendProductsPager())
        waitFor("the three feeds") { products.size > 0 && invests.size > 0 && seeks.size > 0 }
        assertTrue(products.snapshot().any { it!!.barcode == "KX00000001" })
        assertEquals("果汁茶饮 全国招代理", invests.snapshot().first()!!.name)
        assertEquals("求购 整箱坚果礼盒", seeks.snapshot().first()!!.name)
        screen.cancel()
    }
}
