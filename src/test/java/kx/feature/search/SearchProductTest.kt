/*
 * Checks the row order of a product search for a signed-in user. Each SearchProductViewModel's
 * pager is presented on a Default-dispatcher scope, and the test waits until a Recommend row has
 * loaded before reading the snapshot. A keyword with hits starts with Normal rows, and a
 * RecommendTitle comes directly before the first Recommend. A keyword without hits opens with
 * ProductEmpty, RecommendEmptyTitle, then Recommend.
 */
package kx.feature.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kx.app.AppGraph
import kx.app.device
import kx.app.present
import kx.app.waitFor
import kx.feature.search.product.SearchProductViewModel
import kx.feature.search.product.UiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Product search of a signed-in user against the stand-in server: hits first, then recommendations under their title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchProductTest {
    private val app = AppGraph(RuntimeEnvironment.getApplication())

    /**
     * Closes the graph after each test.
     */
    @After
    fun stop() = app.close()

    @Test
    fun hitsComeFirstAndANameWithNoHitOpensWithTheEmptyRow() = device {
        // Search runs as this signed-in account.
        app.signIn("13900000041")
        val screen = CoroutineScope(Dispatchers.Default)
        val found = SearchProductViewModel(app.products).apply { setKeyword("曲奇") }
        val list = screen.present(found.pager)
        // Recommend rows come after the hits, so waiting for one means the rows checked below have
        // loaded.
        waitFor("the hit and the recommendations") { list.snapshot().any { it is UiModel.Recommend } }
        val rows = list.snapshot().items
        assertTrue((rows.first() as UiModel.Normal).product.name.contains("曲奇"))
        // The row just before the first Recommend must be the recommendations title.
        assertTrue(rows[rows.indexOfFirst { it is UiModel.Recommend } - 1] is UiModel.RecommendTitle)

        val none = SearchProductViewModel(app.products).apply { setKeyword("没有这个产品") }
        val empty = screen.present(none.pager)
        waitFor("the empty search") { empty.snapshot().any { it is UiModel.Recommend } }
        assertEquals(
            listOf(UiModel.ProductEmpty::class, UiModel.RecommendEmptyTitle::class, UiModel.Recommend::class),
            empty.snapshot().items.take(3).map { it::class },
        )
        // Cancels the scope that both lists were presented on.
        screen.cancel()
    }
}
