package kx.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kx.model.Moment
import kx.model.ProductCategory
import kx.data.evaluate.EvaluateFilter
import kx.data.moment.MomentFilter
import kx.data.order.EvaluationPayload
import kx.model.Shipment
import stub.server.Main
import kx.data.product.ProductFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Discover, buyer side, through the app's repositories, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscoverTest {
    private val app = AppGraph(RuntimeEnvironment.getApplication())
    private val screen = CoroutineScope(Dispatchers.Default)

    @After
    fun stop() {
        screen.cancel()
        app.close()
    }

    /** Pick 休闲食品 › 饼干糕点 and see its products and their count. */
    @Test
    fun catalogueByCategory() = device {
        app.signIn("13900000101")
        val snacks = app.categories.categories().first { it.name == "休闲食品" }
        val filter = ProductFilter(category = app.categories.children(snacks).first { it.name == "饼干糕点" })
        val list = screen.present(app.products.productsPager(filter))
        waitFor("the category's products") { list.size > 0 }
        assertTrue(list.snapshot().any { it!!.name == "黄油曲奇 500g" })
        assertEquals(list.size, app.products.productCount(filter))
    }

    /** A product marked favourite shows among the user's favourites. */
    @Test
    fun favouriteAProduct() = device {
        app.signIn("13900000102")
        app.products.toggleFavorite("KX00000001", false).getOrThrow()
        val favourites = screen.present(app.products.favoritePager(null))
        waitFor("the favourite", { favourites.refresh() }) { favourites.size > 0 }
        assertEquals("黄油曲奇 500g", favourites.snapshot().single()!!.name)
    }

    /** A buyer's review of a received order shows on the product; a like counts on it. */
    @Test
    fun readAndLikeAReview() = device {
        val buyer = "13900000110"
        val orderNo = app.order(buyer)
        Main.markPaid(orderNo)
        app.auth.signOut()
        app.signIn("13800000001")
        app.orders.shipment(Shipment.Logistics(orderNo, null, app.photo())).getOrThrow()
        app.auth.signOut()
        app.signIn(buyer)
        app.orders.confirmReceipt(orderNo).getOrThrow()
        app.orders.evaluation(EvaluationPayload(orderNo, "KX00000001", 5, "曲奇很新鲜", emptyList(), false, true, null)).getOrThrow()

        val reviews = screen.present(app.evaluates.evaluates(EvaluateFilter("KX00000001")))
        waitFor("the review") { reviews.size > 0 }
        val review = reviews.snapshot().first()!!
        assertEquals("曲奇很新鲜", review.message)
        app.evaluates.toggleLike(review)
        waitFor("the like", { reviews.refresh() }) { reviews.snapshot().first()!!.likeCount == review.likeCount + 1 }
    }

    /** The seek list shows the seeded post, whose detail opens. */
    @Test
    fun browseSeekPosts() = device {
        // Signed out, the user stream says so: the detail page waits for it.
        assertNull(withTimeout(5000) { app.users.userStream.first() })
        app.signIn("13900000103")
        val list = screen.present(app.seeks.productsPager())
        waitFor("the seek posts") { list.size > 0 }
        val post = list.snapshot().first()!!
        assertEquals("求购 整箱坚果礼盒", post.name)
        assertEquals(post.name, app.seeks.detail(post.id)!!.name)
    }

    /** The invest list shows the seeded post; favourited, it shows among the favourites. */
    @Test
    fun browseAndFavouriteInvestPosts() = device {
        app.signIn("13900000104")
        val list = screen.present(app.invests.productPager())
        waitFor("the invest posts") { list.size > 0 }
        val post = list.snapshot().first()!!
        assertEquals("果汁茶饮 全国招代理", post.name)
        app.invests.toggleFavorite(post.id, false).getOrThrow()
        val favourites = screen.present(app.invests.favoritePager(null))
        waitFor("the favourite", { favourites.refresh() }) { favourites.size > 0 }
        assertEquals(post.id, favourites.snapshot().single()!!.id)
    }

    /** The information list shows the seeded article; a comment on it shows under it. */
    @Test
    fun readAndCommentOnAnArticle() = device {
        app.signIn("13900000105")
        // the 全部 tab, as the app sends it
        val list = screen.present(app.information.pager(ProductCategory(-1, "", "全部"), null))
        waitFor("the articles") { list.size > 0 }
        val article = list.snapshot().first { it!!.title == "年末食品饮料批发市场走势" }!!
        assertTrue(app.information.content(article.id).isSuccess)
        app.information.comment(article.id, null, "很有参考价值").getOrThrow()
        val comments = screen.present(app.information.comments(article.id))
        waitFor("the comment") { comments.size > 0 }
        assertEquals("很有参考价值", comments.snapshot().first()!!.content)
    }

    /** The seek, invest and moment tabs of the search find the seeded posts. */
    @Test
    fun searchSeekInvestAndMoments() = device {
        app.signIn("13900000106")
        val seeks = screen.present(app.seeks.searchProductPager("坚果"))
        val invests = screen.present(app.invests.searchProductPager("果汁"))
        val moments = screen.present(app.moments.searchPager("曲奇"))
        waitFor("the three tabs") { seeks.size > 0 && invests.size > 0 && moments.size > 0 }
        assertEquals("求购 整箱坚果礼盒", seeks.snapshot().first()!!.name)
        assertEquals("果汁茶饮 全国招代理", invests.snapshot().first()!!.name)
        assertTrue(moments.snapshot().first()!!.content.contains("曲奇"))
    }

    /** Another user's homepage shows their name; following them shows on it. */
    @Test
    fun visitAndFollowAUser() = device {
        app.signIn("13900000107")
        val seller = app.users.userInformation(SELLER).getOrThrow()
        assertEquals("鲜品批发行", seller.nickname)
        assertTrue(!seller.isFollow)
        app.follows.follow(SELLER).getOrThrow()
        assertTrue(app.users.userInformation(SELLER).getOrThrow().isFollow)
    }

    /** The recommended moments feed shows the seller's moment. */
    @Test
    fun browseMoments() = device {
        app.signIn("13900000108")
        val feed = screen.present(app.moments.pager(MomentFilter(isRecommend = true)))
        waitFor("the moments") { feed.size > 0 }
        assertEquals(SELLER, feed.snapshot().first()!!.customerId)
    }

    /** A moment's comment and like show on it. */
    @Test
    fun commentAndLikeAMoment() = device {
        app.signIn("13900000109")
        var moment: Moment? = null
        screen.launch { app.moments.detail(1).collect { moment = it } }
        waitFor("the moment") { moment != null }
        // The list is on screen, still empty, when the first comment is sent: it shows without a reload.
        val comments = screen.present(app.momentComments.comments(1))
        waitFor("the empty list") { comments.loadStateFlow.value?.append?.endOfPaginationReached == true }
        app.momentComments.sendComment(1, null, "还有现货吗").getOrThrow()
        waitFor("the comment") { comments.size > 0 }
        assertEquals("还有现货吗", comments.snapshot().first()!!.content)
        app.momentComments.sendComment(1, null, "能发冷链吗").getOrThrow()
        waitFor("both comments, the newer first") { comments.snapshot().map { it?.content } == listOf("能发冷链吗", "还有现货吗") }
        app.moments.like(moment!!).getOrThrow()
        waitFor("the like") { moment!!.isLiked }
    }

    private companion object {
        const val SELLER = 10001
    }
}
