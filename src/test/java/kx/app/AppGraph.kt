package kx.app

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import kx.data.order.CreateOrderPayload
import kx.data.user.UserAddressPayload
import kx.model.Area
import kx.model.FileResource
import kx.model.OrderDeliveryMethod
import kx.model.PayType
import com.solveria.kxb.ConfigModule
import java.util.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kx.data.auth.AuthRepository
import kx.data.auth.DefaultAuthRepository
import kx.data.auth.DefaultUnauthorizedEventHandler
import kx.data.auth.di.AuthModule
import kx.data.file.di.OSSApiModule
import kx.data.system.di.SystemModule
import kx.data.system.local.DefaultContactSystemDao
import kx.data.user.DefaultUserAddressRepository
import kx.data.user.DefaultUserRepository
import kx.data.user.di.UserModule
import kx.model.di.ModelModule
import kx.model.di.gson
import kx.network.di.NetworkModule
import kx.data.DefaultRemoteAppConfigProvider
import kx.data.di.DatabaseModule
import kx.data.invest.InvestRepository
import kx.data.invest.InvestRepositoryImpl
import kx.data.invest.di.InvestApiModule
import kx.data.invest.local.DefaultInvestCache
import kx.data.order.di.OrderModule
import kx.data.order.interal.DefaultOrderRepository
import kx.data.product.ProductRepositoryImpl
import kx.data.product.di.ProductModule
import kx.data.product.local.DefaultProductCache
import kx.data.seek.DefaultSeekRepository
import kx.data.seek.di.SeekModule
import kx.data.seek.local.DefaultSeekCache
import kx.data.ocr.di.OcrModule
import stub.server.Main
import android.os.Looper
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The app's singletons, built as its Hilt modules build them, against the stand-in server on
 * localhost (the settings [ConfigModule.SERVER_BASE_URL] and [OcrModule.OCR_BASE_URL]). One device: users sign in one after another.
 */
class AppGraph(val context: Context) {
    init {
        val base = "http://127.0.0.1:${Main.start(0)}/"
        System.setProperty(ConfigModule.SERVER_BASE_URL, base)
        System.setProperty(OcrModule.OCR_BASE_URL, base)
    }

    val config = ConfigModule.config()
    val tokens = AuthModule.authTokenManager(context)
    val events = DefaultUnauthorizedEventHandler()
    val jsonMapper = ModelModule.jsonMapper(gson)
    private val client = NetworkModule.client(jsonMapper, tokens, events, emptySet())
    val apiCreator = NetworkModule.apiCreator(
        NetworkModule.retrofit(config, client, gson),
    )
    val userDataStore = UserModule.userDataStore(context, jsonMapper)
    val authApi = AuthModule.authApi(apiCreator)
    val authState = AuthModule.authStateProvider(tokens, userDataStore, authApi)
    val auth: AuthRepository = DefaultAuthRepository(context, authApi, config, tokens, authState, events, tokens, userDataStore, Optional.empty())
    val fileApi = OSSApiModule.fileApi(
        context, OSSApiModule.ossApi(apiCreator),
        DefaultRemoteAppConfigProvider(SystemModule.systemApi(apiCreator), config), Optional.empty(),
    )
    val ocr = kx.data.ocr.DefaultOcrRepository(OcrModule.ocrApi(config, gson), fileApi, userDataStore)
    val users = DefaultUserRepository(
        context, DefaultContactSystemDao(context), UserModule.userContactApi(apiCreator), userDataStore,
        authState, UserModule.userApi(apiCreator), fileApi,
    )

    val addresses = DefaultUserAddressRepository(
        UserModule.userAddressDao(UserModule.userDatabase(context)), UserModule.userAddressApi(apiCreator),
    )
    val memory = DatabaseModule.memoryDatabase(context)
    val products = ProductRepositoryImpl(
        ProductModule.productApi(apiCreator), ProductModule.specificationDao(ProductModule.diskDatabase(context)),
        DefaultProductCache(context, jsonMapper), fileApi, DatabaseModule.productDao(memory),
        DatabaseModule.ownProductDao(memory), userDataStore, authState,
    )
    val seeks = DefaultSeekRepository(
        DefaultSeekCache(context, jsonMapper), SeekModule.api(apiCreator),
        SeekModule.seekDao(SeekModule.seekAreaHistoryDatabase(context)), fileApi,
        DatabaseModule.seekProductDao(memory), userDataStore, authState,
    )
    val invests: InvestRepository = InvestRepositoryImpl(
        InvestApiModule.api(apiCreator), DefaultInvestCache(context, jsonMapper), fileApi,
        DatabaseModule.investProductDao(memory), userDataStore, authState,
    )
    val orders = DefaultOrderRepository(
        OrderModule.orderApi(apiCreator), OrderModule.reverseOrderApi(apiCreator),
        OrderModule.securityDepositApi(apiCreator), fileApi, userDataStore,
    )

    val categories = kx.data.product.CategoryRepositoryImpl(ProductModule.categoryApi(apiCreator))
    val evaluates = kx.data.evaluate.DefaultEvaluateRepository(apiCreator.create(kx.data.evaluate.remote.EvaluateApi::class), userDataStore)
    val notices = kx.data.system.DefaultNoticeRepository(SystemModule.noticeApi(apiCreator))
    val information = kx.data.information.interal.DefaultInformationRepository(
        kx.data.information.di.InformationModule.informationApi(apiCreator),
        kx.data.information.di.InformationModule.commentApi(apiCreator), userDataStore, authState,
    )
    private val momentEvents = kx.data.moment.di.MomentModule.mutableMomentDataEvents()
    private val followEvents = kx.data.follow.di.FollowModule.mutableFollowDataEvents()
    private val momentApi = kx.data.moment.di.MomentModule.api(apiCreator)
    val moments: kx.data.moment.MomentRepository = kx.data.moment.MomentRepositoryImpl(
        momentApi, fileApi, jsonMapper, userDataStore, DatabaseModule.momentDao(memory), momentEvents,
        kx.data.follow.di.FollowModule.followDataEvents(followEvents), authState,
    )
    val momentComments: kx.data.moment.MomentCommentRepository = kx.data.moment.DefaultMomentCommentRepository(
        momentApi, userDataStore, kx.data.moment.di.MomentModule.mutableMomentCommentDataEvents(), momentEvents, authState,
    )
    val follows = kx.data.follow.DefaultFollowRepository(
        kx.data.follow.di.FollowModule.followApi(apiCreator), DatabaseModule.followDao(memory),
        UserModule.userApi(apiCreator), followEvents,
    )

    /** Signs in with the code the server texts to [phone]; returns the signed-in user's id. */
    suspend fun signIn(phone: String): Int {
        auth.sendSignInVerifyCode(phone).getOrThrow()
        auth.signInWithPhone(phone, Main.smsCode(phone)).getOrThrow()
        return withTimeout(10_000) { users.userStream.first { it?.phone == phone } }!!.id
    }

    /** A new buyer adds an address and orders 2 of the seeded product KX00000001; returns the order number. */
    suspend fun order(phone: String): String {
        signIn(phone)
        addresses.createUserAddress(
            UserAddressPayload("李四", phone, listOf(Area(310101, "黄浦区", 310000, 3, "huangpu")), "南京东路 1 号", true, false),
        ).getOrThrow()
        return orders.createOrder(
            CreateOrderPayload(
                products.detail("KX00000001")!!, addresses.getDefault(false)!!, 2,
                OrderDeliveryMethod.BuyersCallCar, "", 0, PayType.WechatPay,
            ),
        ).getOrThrow()
    }

    /** A photo picked from the device, as a local file. */
    fun photo(): FileResource.Local {
        val file = File(context.filesDir, "photo.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileResource.Local(file.path, file.path, "image/png")
    }

    /** Leaves the device signed out (its stores outlive the test) and stops the server. */
    fun close() {
        runBlocking { tokens.clear() }
        // Its repositories outlive the test as well and call again on each later sign-in (the token
        // store is the process's); their calls end here, before this server's port can be another
        // server's, whose 401 for the later token would clear it.
        client.dispatcher.executorService.shutdown()
        Main.stop()
        System.clearProperty(ConfigModule.SERVER_BASE_URL)
        System.clearProperty(OcrModule.OCR_BASE_URL)
    }
}

/**
 * Runs [block] off the main thread while this test thread runs the main looper, as the device's
 * main thread would (view models and the IM kit's init work on Dispatchers.Main).
 */
fun <T> device(block: suspend CoroutineScope.() -> T): T {
    val job = CoroutineScope(Dispatchers.Default).async(block = block)
    while (!job.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { job.await() }
}

/** Presents the pages of [pages] as a list on screen would, for as long as [scope] lives. */
fun <T : Any> CoroutineScope.present(pages: Flow<PagingData<T>>): PagingDataPresenter<T> {
    val presenter = object : PagingDataPresenter<T>(Dispatchers.Default) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }
    launch(Dispatchers.Default) { pages.collectLatest { presenter.collectFrom(it) } }
    return presenter
}

/** Waits until [check] holds; [meanwhile] runs about once a second (a pull to refresh, say). */
suspend fun waitFor(what: String, meanwhile: () -> Unit = {}, check: () -> Boolean) {
    val start = System.currentTimeMillis()
    var last = start
    while (!check()) {
        check(System.currentTimeMillis() - start < 15_000) { "timed out waiting for $what" }
        if (System.currentTimeMillis() - last > 1000) meanwhile().also { last = System.currentTimeMillis() }
        kotlinx.coroutines.delay(20)
    }
}
