/*
 * Runs the real client and repositories against a local HttpServer. The server replies from a
 * first-in, first-out queue of (status, body) pairs, one per request. Each test therefore queues
 * exactly as many answers, in call order, as the requests it triggers. start() must open the
 * server before it sets the base-URL property, and must set that property before
 * ConfigModule.config() builds Retrofit, so the client targets the chosen port.
 */
package kx.data

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.Room
import com.solveria.kxb.ConfigModule
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kx.common.AuthEvent
import kx.data.auth.AuthTokenManager
import kx.data.auth.DefaultUnauthorizedEventHandler
import kx.data.follow.local.FollowLocal
import kx.data.follow.paging.FollowRemoteMediator
import kx.data.follow.remote.FollowApi
import kx.data.product.ProductWithRecommendPagingSource
import kx.data.product.remote.ProductApi
import kx.data.user.DefaultUserAddressRepository
import kx.data.user.local.UserDatabase
import kx.data.user.remote.UserAddressApi
import kx.model.di.ModelModule
import kx.model.di.gson
import kx.network.ApiCreator
import kx.network.di.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's network stack (ConfigModule, NetworkModule, AuthTokenManager) and repositories against
 * a small HTTP answerer on 127.0.0.1 that records each request's path and TOKEN header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteRepositoryTest {
    private lateinit var server: HttpServer
    /**
     * Each entry is (path, TOKEN header or null). It is written on the server's thread and read on
     * the test's thread, so it needs a thread-safe list.
     */
    private val requests = CopyOnWriteArrayList<Pair<String, String?>>()
    /**
     * The handler polls this queue. When it is empty, the reply is a 404 with no body.
     */
    private val answers = ConcurrentLinkedQueue<Pair<Int, String>>()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same token store and unauthorized-event handler go into the client built in start(). A
     * test can therefore save a token, or watch for the sign-out event, on the very objects the
     * network layer uses.
     */
    private val tokens = AuthTokenManager(context)
    private val events = DefaultUnauthorizedEventHandler()
    private lateinit var apiCreator: ApiCreator

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.path to exchange.requestHeaders.getFirst("TOKEN")
            val (code, body) = answers.poll() ?: (404 to "")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // With HttpExchange, a length of -1 sends no body at all, whereas 0 would switch to
            // chunked encoding. Empty bodies, such as the bare 401, therefore get -1.
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(ConfigModule.SERVER_BASE_URL, "http://127.0.0.1:${server.address.port}/")
        val client = NetworkModule.client(ModelModule.jsonMapper(gson), tokens, events, emptySet())
        apiCreator = NetworkModule.apiCreator(NetworkModule.retrofit(ConfigModule.config(), client, gson))
    }

    @After
    fun stop() {
        server.stop(0)
        // Clearing the property keeps the next test from inheriting a port that is already closed.
        System.clearProperty(ConfigModule.SERVER_BASE_URL)
    }

    /**
     * Wraps data in the reply envelope, with code sent as a JSON string and data as raw JSON. For
     * example, answer(0, "7") queues 200 to {"code":"0","data":7,"message":"ok"}.
     */
    private fun answer(code: Int, data: String, message: String = "ok", http: Int = 200) =
        answers.add(http to """{"code":"$code","data":$data,"message":"$message"}""")

    /**
     * Each call builds a fresh in-memory database, so no stored addresses carry over between
     * tests.
     */
    private fun addresses() = DefaultUserAddressRepository(
        Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).build().userAddressDao(),
        apiCreator.create(UserAddressApi::class),
    )

    @Test
    fun responseCodesDecideSuccessOrFailure() = runBlocking {
        val repository = addresses()
        answer(0, "7")
        assertTrue(repository.deleteUserAddress(7).isSuccess)
        // The code is 0 here, but data 0 still yields a failure, with a message of the
        // repository's own rather than the server's.
        answer(0, "0")
        assertEquals("删除失败", repository.deleteUserAddress(7).exceptionOrNull()?.message)
        // With a non-zero code, the failure carries the server's message.
        answer(1001, "null", "地址不存在")
        assertEquals("地址不存在", repository.deleteUserAddress(7).exceptionOrNull()?.message)
        assertEquals("/api/1.0/user/address-delete/7", requests.first().first)
    }

    @Test
    fun signedInRequestsCarryTheTokenAndA401SignsOut() = runBlocking {
        val repository = addresses()
        answer(0, "1")
        repository.deleteUserAddress(1)
        // With no token saved, the TOKEN header is absent, and getFirst gives null.
        assertNull(requests.last().second)

        tokens.saveToken("token-1", "im-1", null)
        answer(0, "1")
        repository.deleteUserAddress(1)
        assertEquals("token-1", requests.last().second)

        // The collector must subscribe before the 401 arrives, or the event could be missed.
        // yield() lets it start on runBlocking's single thread, and the timeout fails the test
        // instead of letting it hang.
        val unauthorized = async { withTimeout(5000) { events.eventStream.first() } }
        yield()
        // This is a raw HTTP 401 with an empty body, not an envelope reply.
        answers.add(401 to "")
        assertTrue(repository.deleteUserAddress(1).isFailure)
        assertTrue(unauthorized.await() is AuthEvent.Unauthorized)
        assertNull(tokens.getToken())
    }

    @Test
    fun pagesFollowPageNoUntilBottomPageNo() = runBlocking {
        val source = SimplePagingSource { page, size ->
            apiCreator.create(kx.data.user.remote.UserApi::class)
                .footPrint(kx.data.user.remote.req.FootPrintReq(page, size, 1))
        }
        answer(0, """{"pageNo":1,"bottomPageNo":2,"topPageNo":1,"pageSize":2,"records":[]}""")
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        // With pageNo 1 below bottomPageNo 2, nextKey is 2, and the first page has no prevKey.
        assertEquals(2, first.nextKey)
        assertNull(first.prevKey)
        answer(0, """{"pageNo":2,"bottomPageNo":2,"topPageNo":1,"pageSize":2,"records":[]}""")
        val last = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertNull(last.nextKey)
        // Page 2 equals bottomPageNo, so paging stops, and prevKey comes out as 0.
        assertEquals(0, last.prevKey)
        answer(500, "null", "服务器错误")
        // A non-zero code turns into LoadResult.Error instead of throwing out of load().
        assertTrue(source.load(PagingSource.LoadParams.Append(2, 2, false)) is PagingSource.LoadResult.Error)
    }

    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    @Test
    fun aRefreshThatFailsKeepsTheStoredRows() = runBlocking {
        val dao = Room.inMemoryDatabaseBuilder(context, MemoryDatabase::class.java).build().followDao()
        val mediator = FollowRemoteMediator(dao, apiCreator.create(FollowApi::class))
        // An empty state with no pages loaded is enough for a REFRESH.
        val state = PagingState<Int, FollowLocal>(emptyList(), null, PagingConfig(20), 0)
        answer(0, """{"pageNo":1,"bottomPageNo":1,"topPageNo":1,"records":[{"customerId":7,"avatar":"","nickName":"老王","verified":0}]}""")
        assertTrue(mediator.load(LoadType.REFRESH, state) is RemoteMediator.MediatorResult.Success)
        // Offline, the network layer answers with this error reply.
        answer(-1, "null", "网络错误")
        assertTrue(mediator.load(LoadType.REFRESH, state) is RemoteMediator.MediatorResult.Error)
        // The row stored by the first refresh survives the failed one.
        assertEquals(1, dao.count())
    }

    @Test
    fun productSearchPagesByPageNoAndAppendsRecommendationsUntilSearchEnds() = runBlocking {
        val api = apiCreator.create(ProductApi::class)
        // Queues one envelope holding a page of products whose barcode and name are both set to
        // each given string.
        fun page(no: Int, bottom: Int, vararg names: String) = answer(0, """{"pageNo":$no,"bottomPageNo":$bottom,"topPageNo":1,
            "records":[${names.joinToString(",") { """{"barcode":"$it","name":"$it","imgStamp":"","productSpecific":"","regularPrice":1,"deliveryType":0}""" }}]}""")
        val source = ProductWithRecommendPagingSource(api, "奶")
        // The queue order must match the call order: the search reply first, then the
        // recommendation reply.
        page(1, 2, "s1", "s2")
        page(1, 1, "r1")
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("s1", "s2", "r1"), first.data.map { it.name })
        // The key pairs the next search page with the next recommendation page. The
        // recommendations' bottomPageNo of 1 has been reached, so that side is null.
        assertEquals(2 to null, first.nextKey)
        // Recommendations ran out, so page 2 asks the search only, and the search's last page ends paging.
        page(2, 2, "s3")
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("s3"), second.data.map { it.name })
        assertNull(second.nextKey)
        assertEquals(listOf("/api/2.0/product/search", "/api/2.0/product/recommend", "/api/2.0/product/search"), requests.map { it.first })
        // A search without results shows the recommendations alone.
        page(1, 1)
        page(1, 1, "r1", "r2")
        val none = ProductWithRecommendPagingSource(api, "无").load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("r1", "r2"), none.data.map { it.name })
    }
}
