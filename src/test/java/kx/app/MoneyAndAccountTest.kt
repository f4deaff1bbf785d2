/*
 * Drives money, social and account flows by building data repositories by hand over the shared
 * AppGraph's API creator, then signing in with seeded or new phone numbers and checking what the
 * server sends back. Each test runs inside device. Paged results are presented in the screen scope
 * and polled with waitFor until the expected rows appear, and some waits also refresh the list.
 * Several tests sign out and sign in again partway through, so the rest of the test acts as the
 * other account. stop cancels the screen scope before it closes the graph, so no presented list is
 * still being fed once the app's graph is closed.
 */
package kx.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import com.solveria.kxb.message.DefaultMessageService
import kx.common.AuthState
import java.util.Optional
import kx.data.DefaultRemoteAppConfigProvider
import kx.data.RemoteAppConfigProvider
import kx.data.bank.DefaultBankCardRepository
import kx.data.bank.di.BankModule
import kx.data.chat.di.ChatModule
import kx.data.chat.intenal.DefaultQuickReplyRepository
import kx.data.file.di.OSSApiModule
import kx.data.funds.di.FundsModule
import kx.data.funds.interal.DefaultFundsRepository
import kx.data.payment.di.PaymentModule
import kx.data.payment.interal.DefaultPaymentRepository
import kx.data.system.SystemRepositoryImpl
import kx.data.system.local.DefaultContactSystemDao
import kx.data.system.di.SystemModule
import kx.data.user.BankCardPayload
import kx.data.user.DefaultUserRepository
import kx.data.user.UserAddressPayload
import kx.data.user.di.UserModule
import kx.feature.mine.account.CloseAccountViewModel
import kx.model.Area
import kx.model.Bank
import kx.model.BankCardType
import kx.model.FootPrintType
import kx.model.RemoteAppConfig
import stub.server.Main
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Money, social and account, through the app's own repositories, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoneyAndAccountTest {
    /**
     * The one application context is passed to AppGraph and also to each database and DAO built
     * below, so all of them work on the same app files.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val app = AppGraph(context)
    private val api = app.apiCreator
    /**
     * Lists handed to screen.present live in this scope until stop cancels it. Dispatchers.Default
     * keeps them off the thread that runs the test body.
     */
    private val screen = CoroutineScope(Dispatchers.Default)
    /**
     * Shares the graph's authState, so it reads the same signed-in state that app.signIn and
     * app.auth.signOut change.
     */
    private val funds = DefaultFundsRepository(FundsModule.fundsApi(api), app.authState)
    /**
     * The card DAO comes from a user database opened on the same context. The repository also
     * takes the graph's fileApi and userDataStore, so card images go through the same upload path
     * as the rest of the app.
     */
    private val bankCards = DefaultBankCardRepository(
        BankModule.bankCardApi(api), UserModule.bankCardDao(UserModule.userDatabase(context)), app.fileApi, app.userDataStore,
    )
    /**
     * Serves the feedback and report test directly, and is passed to CloseAccountViewModel for the
     * account-closing test.
     */
    private val system = SystemRepositoryImpl(
        SystemModule.systemApi(api), context, SystemModule.feedBackApi(api), app.fileApi, app.userDataStore, app.config,
    )

    @After
    fun stop() {
        // The scope is cancelled before the graph closes, so no presented pager is still loading
        // when the graph it reads from is closed.
        screen.cancel()
        app.close()
    }

    @Test
    fun sellerSeesAPaidOrderAmongPendingReceipts() = device {
        // paidOrder leaves the buyer signed in, so the test signs out before it switches to the
        // seller.
        val orderNo = paidOrder("13900000101")
        app.auth.signOut()
        app.signIn(SELLER)
        // The seller's pending receipts, with null as the argument, are presented as a live list.
        val pending = screen.present(funds.pendingReceive(null))
        waitFor("the pending receipt") { pending.size > 0 }
        // single() needs exactly one row, so this holds only while the seller has no other pending
        // receipt. Any second paid order in the seeded data would fail it.
        assertEquals(orderNo, pending.snapshot().single()!!.orderNo)
        // With a single pending row, the statistics total must equal that row's amount.
        assertEquals(pending.snapshot().single()!!.amount, funds.statistics().getOrThrow().pendingReceiveAmount)
    }

    @Test
    fun anAddedBankCardIsListedAndWithdrawnTo() = device {
        app.signIn("13900000102")
        // The test requires only that OCR returned a result. The card values in the payload are
        // typed by hand, and only the returned image is reused.
        val (image, read) = app.ocr.parseBankCard(app.photo())
        assertTrue(read != null)
        bankCards.saveBankCard(
            BankCardPayload(
                BankCardType.DEBIT_CARD, image, Bank("ICBC", "中国工商银行"),
                "6222000000000102", Area(310000, "上海市", 0, 1, "shanghai"), "南京东路支行", "张三",
            ),
        ).getOrThrow()
        val cards = screen.present(bankCards.bankCardsPager())
        waitFor("the card list") { cards.size > 0 }
        // The user is new and has saved one card, so the paged list must hold exactly that one.
        assertEquals("6222000000000102", cards.snapshot().single()!!.cardNo)
        assertEquals("6222000000000102", bankCards.topBankCard().getOrThrow().cardNo)
        // cardNum in the funds statistics counts the one card just added.
        assertEquals(1, funds.statistics().getOrThrow().cardNum)
    }

    @Test
    fun theSellerSeesWhichCollectionChannelsAreActive() = device {
        app.signIn(SELLER)
        // Built here because this is the only test in the file that uses payments.
        val payments = DefaultPaymentRepository(PaymentModule.paymentApi(api), app.authState, app.config)
        assertTrue(payments.supportsType().getOrThrow().supportAll())
    }

    @Test
    fun aRemarkIsShownOnTheOtherUsersProfile() = device {
        app.signIn("13900000104")
        // SELLER_ID is the seeded seller's user id. A remark set by this user is expected back on
        // that user's profile as this user sees it.
        app.users.setRemark(SELLER_ID, "王经理").getOrThrow()
        assertEquals("王经理", app.users.userInformation(SELLER_ID).getOrThrow().remark)
    }

    @Test
    fun quickRepliesAreAddedListedAndDeleted() = device {
        app.signIn("13900000105")
        // The DAO comes from the IM database opened on the same context.
        val replies = DefaultQuickReplyRepository(
            ChatModule.quickReplyMessageApi(api), ChatModule.quickReplyMessageDao(ChatModule.imDatabase(context)),
        )
        replies.create("今天发货").getOrThrow()
        val list = screen.present(replies.quickReplyPaging())
        waitFor("the phrase") { list.snapshot().any { it?.content == "今天发货" } }
        // filterNotNull drops unloaded placeholders, so only loaded replies are passed to delete.
        replies.delete(list.snapshot().filterNotNull()).getOrThrow()
        // Passing refresh lets the wait reload the list. Without it, pages already loaded could
        // still show the deleted phrase.
        waitFor("an empty list", { list.refresh() }) { list.size == 0 }
    }

    @Test
    fun aFollowedUserIsListedAndSeesTheFan() = device {
        // signIn returns the user id, and the seller's fan list is later matched against that id.
        val me = app.signIn("13900000106")
        app.follows.follow(SELLER_ID).getOrThrow()
        val following = screen.present(app.follows.follows())
        waitFor("the followed user") { following.snapshot().any { it?.userId == SELLER_ID } }
        app.auth.signOut()
        app.signIn(SELLER)
        val fans = screen.present(app.follows.followMes())
        waitFor("the fan") { fans.snapshot().any { it?.userId == me } }
    }

    @Test
    fun aViewedProductIsAFootprintAndAFavorite() = device {
        app.signIn("13900000107")
        // Opening the detail is the step expected to leave the product footprint that is checked
        // below. The !! fails the test if no detail comes back.
        app.products.detail(BARCODE)!!
        // Called with false as the second argument. The product is then expected among the
        // favorites.
        app.products.toggleFavorite(BARCODE, false).getOrThrow()
        val favorites = screen.present(app.products.favoritePager(null))
        val footprints = screen.present(app.users.footPrintPager(FootPrintType.Product, 20))
        // The favorites list is refreshed while waiting, because its first load may not yet
        // include the product.
        waitFor("the favorite", { favorites.refresh() }) { favorites.snapshot().any { it?.barcode == BARCODE } }
        waitFor("the footprint") { footprints.snapshot().any { it?.key == BARCODE } }
        app.users.clearFootPrint(FootPrintType.Product).getOrThrow()
        // After clearing, the footprint list is reloaded until it shows no rows.
        waitFor("no footprints", { footprints.refresh() }) { footprints.size == 0 }
    }

    @Test
    fun aNewNicknameAndIntroductionShowOnMyProfile() = device {
        app.signIn("13900000108")
        app.users.changeNickname("小李批发").getOrThrow()
        app.users.changeIntroduction("专营饮料").getOrThrow()
        // The changes are sent to the server. The sync pulls the profile back, so userStream shows
        // the values after both changes.
        app.users.syncUserInformation()
        val me = app.users.userStream.first()!!
        assertEquals("小李批发", me.nickname)
        assertEquals("专营饮料", me.introduction)
    }

    @Test
    fun anAvatarWithoutTheConfigsHostIsNotSaved() = device {
        app.signIn("13900000116")
        // A config provider that returns null, so the file API below is built with no remote
        // config.
        val noConfig = object : RemoteAppConfigProvider {
            override suspend fun getRemoteAppConfig(): RemoteAppConfig? = null
        }
        val fileApi = OSSApiModule.fileApi(context, OSSApiModule.ossApi(api), noConfig, Optional.empty())
        // A user repository is built by hand on that file API instead of using app.users, so only
        // the avatar upload path is changed.
        val users = DefaultUserRepository(
            context, DefaultContactSystemDao(context), UserModule.userContactApi(api), app.userDataStore,
            app.authState, UserModule.userApi(api), fileApi,
        )
        // Without the config, the avatar change must come back as a failed Result.
        assertTrue(users.changeAvatar(app.photo()).isFailure)
    }

    @Test
    fun theDefaultAddressMovesAndADeletedOneGoes() = device {
        app.signIn("13900000109")
        val area = listOf(Area(310101, "黄浦区", 310000, 3, "huangpu"))
        // The list is on screen while the addresses are added, as the form returns to it.
        val list = screen.present(app.addresses.userAddressPager(false))
        // The first address is created with the default flag set and the second without it, so the
        // default starts on the first address.
        app.addresses.createUserAddress(UserAddressPayload("李四", "13900000109", area, "南京东路 1 号", true, false)).getOrThrow()
        app.addresses.createUserAddress(UserAddressPayload("李四", "13900000109", area, "九江路 8 号", false, false)).getOrThrow()
        // The list was presented before the creates, so the wait relies on it picking up both new
        // addresses.
        waitFor("two addresses") { list.size == 2 }
        val second = list.snapshot().first { it!!.address == "九江路 8 号" }!!
        app.addresses.setUserAddressDefault(second.id, false).getOrThrow()
        assertEquals("九江路 8 号", app.addresses.getDefault(false)!!.address)
        // The list must show exactly one default, the second address. The old default has to lose
        // the flag.
        waitFor("one default in the list, the second") { list.snapshot().filter { it!!.isDefault }.map { it!!.address } == listOf("九江路 8 号") }
        app.addresses.deleteUserAddress(list.snapshot().first { it!!.address == "南京东路 1 号" }!!.id).getOrThrow()
        // Refreshing while waiting drops the deleted address from pages already loaded.
        waitFor("one address", { list.refresh() }) { list.size == 1 }
    }

    @Test
    fun theNewPhoneNumberSignsIn() = device {
        val id = app.signIn("13900000110")
        app.auth.sendChangePhoneVerifyCode("13900000111").getOrThrow()
        // Main.smsCode reads the code the server issued for that number, so the change is
        // confirmed without a real SMS.
        app.auth.changePhone("13900000111", Main.smsCode("13900000111")).getOrThrow()
        app.auth.signOut()
        // Signing in on the new number must reach the same account id as before the change.
        assertEquals(id, app.signIn("13900000111"))
    }

    @Test
    fun aClosedAccountIsSignedOut() = device {
        app.signIn("13900000112")
        // The view model calls return booleans. The order is diagnostic, then reason and phone,
        // then sendSms, then closeAccount with the code sent to that phone.
        val vm = CloseAccountViewModel(app.auth, system, DefaultMessageService())
        assertTrue(vm.closeAccountDiagnostic())
        vm.setReason("不再经营")
        vm.setPhoneNumber("13900000112")
        assertTrue(vm.sendSms())
        assertTrue(vm.closeAccount(Main.smsCode("13900000112")))
        // Initialization is skipped, so the assertion reads the first settled auth state after the
        // account is closed.
        assertFalse(app.authState.authStateStream.first { it != AuthState.Initialization }.isAuthorized)
    }

    @Test
    fun feedbackAndAReportAreSent() = device {
        app.signIn("13900000113")
        // Both calls send an empty image list and a contact number, and each only has to succeed.
        assertTrue(system.feedback("搜索太慢", emptyList(), "13900000113").isSuccess)
        assertTrue(system.informOn("虚假信息", "价格不实", emptyList(), "13900000113").isSuccess)
    }

    @Test
    fun theLegalDocumentsComeFromTheServer() = device {
        // No sign-in comes first, so the remote config is read without a user token.
        val remote = DefaultRemoteAppConfigProvider(SystemModule.systemApi(api), app.config).getRemoteAppConfig()!!
        assertTrue(remote.privacyUrl.startsWith("http://127.0.0.1"))
        assertTrue(remote.usageLicenseUrl.startsWith("http://127.0.0.1"))
    }

    /** A new buyer orders the seeded product to a new address and the order is paid; returns its number. */
    private suspend fun paidOrder(phone: String): String {
        // app.order signs in with phone and places the order. Main.markPaid returns true only if
        // the server marked that order paid.
        val orderNo = app.order(phone)
        assertTrue(Main.markPaid(orderNo))
        return orderNo
    }

    /**
     * SELLER and SELLER_ID refer to the same seeded seller, once as a phone number to sign in with
     * and once as a user id. BARCODE is a seeded product.
     */
    private companion object {
        const val SELLER = "13800000001"
        const val SELLER_ID = 10001
        const val BARCODE = "KX00000001"
    }
}
