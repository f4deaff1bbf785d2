/*
 * Runs seller and trading paths through the app's repositories: product, seek and invest posts,
 * moments, certification, profile fields and the order lifecycle. Each test signs in through
 * AppGraph, often as the seeded seller, and sometimes switches to a buyer by signing out and in
 * again. Paged lists are presented in the screen scope and polled with waitFor. Single-result
 * calls are unwrapped with getOrThrow, so a failed Result fails the test at that step. Orders are
 * placed with app.order, and payment is set on the server side with Main.markPaid, not through the
 * app.
 */
package kx.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kx.common.Amount
import kx.data.follow.di.FollowModule
import kx.data.invest.InvestProductPayload
import kx.data.merchant.DefaultMerchantRepository
import kx.data.merchant.di.MerchantModule
import kx.data.moment.CreateMomentPayload
import kx.data.payment.PreparePayment
import kx.data.payment.di.PaymentModule
import kx.data.payment.interal.DefaultPaymentRepository
import kx.data.order.EvaluationPayload
import kx.data.order.OrderAmountPayload
import kx.data.seek.SeekProductPayload
import kx.model.Area
import kx.model.Bank
import kx.model.BankAccount
import kx.model.BusinessLicense
import kx.model.CertificationInformation
import kx.model.FileResource
import kx.model.IdCard
import kx.model.MomentType
import kx.model.OrderState
import kx.model.ProductCategory
import kx.model.SelectedArea
import kx.model.Shipment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.Main

/** Publishing and managing, and trading, through the app's repositories, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SellerAndTradeTest {
    /**
     * One graph per test instance. stop closes it after each test.
     */
    private val app = AppGraph(RuntimeEnvironment.getApplication())
    /**
     * Lazy, so the merchant repository is built only by the certification and qualification tests
     * that use it. It shares the graph's user store and auth state.
     */
    private val merchants by lazy {
        DefaultMerchantRepository(
            MerchantModule.merchantApi(app.apiCreator), app.fileApi, FollowModule.followApi(app.apiCreator),
            app.userDataStore, app.authState,
        )
    }
    /**
     * Presented lists stay collected until stop cancels this scope, which happens before the graph
     * closes.
     */
    private val screen = CoroutineScope(Dispatchers.Default)

    @After
    fun stop() {
        screen.cancel()
        app.close()
    }

    @Test
    fun sellerRepricesAProductAndTakesItOffTheShelf() = device {
        app.signIn(SELLER)
        // Amount(3) is the new price. The off-shelf row is expected to carry exactly Amount(3).
        app.products.changePrice("KX00000002", Amount(3)).getOrThrow()
        app.products.changeShelf("KX00000002", false).getOrThrow()
        // status 0 is read as the on-sale list and status 1 as the off-shelf list. The assertions
        // below depend on that split.
        val onSale = screen.present(app.products.ownProductPager("", status = 0))
        val offShelf = screen.present(app.products.ownProductPager("", status = 1))
        // The wait covers both lists, because each must have loaded before its contents mean
        // anything.
        waitFor("both lists") { onSale.size > 0 && offShelf.size > 0 }
        assertEquals(Amount(3), offShelf.snapshot().single { it!!.barcode == "KX00000002" }!!.price)
        assertFalse(onSale.snapshot().any { it!!.barcode == "KX00000002" })
    }

    @Test
    fun buyerPublishesASeekPostThatShowsInTheirList() = device {
        app.signIn("13900000201")
        // The new post has one photo, one category and Shanghai as its area. It is created before
        // the list is presented, so the first load should include it.
        app.seeks.create(
            SeekProductPayload("求购 冻干水果", listOf(app.photo()), ProductCategory(2, "0101", "饼干糕点"), "100g/袋", Amount(20), 300, listOf(SHANGHAI), false),
        ).getOrThrow()
        val own = screen.present(app.seeks.ownProductsPager(onSale = true))
        waitFor("the own seek list") { own.size > 0 }
        // single() requires that this new buyer has exactly one seek post on sale.
        assertEquals("求购 冻干水果", own.snapshot().single()!!.name)
    }

    @Test
    fun sellerTakesASeekPostOffTheShelfAndDeletesIt() = device {
        app.signIn(SELLER)
        // Seek id 1 is the seeded seller's post. Taking it off the shelf moves it into the
        // off-shelf list.
        app.seeks.changeShelf(1, false).getOrThrow()
        val offShelf = screen.present(app.seeks.ownProductsPager(onSale = false))
        waitFor("the off-shelf seek list") { offShelf.size > 0 }
        assertEquals("求购 整箱坚果礼盒", offShelf.snapshot().single()!!.name)
        app.seeks.delete(1).getOrThrow()
        // After delete, detail for that id must come back null, not as a stale copy.
        assertNull(app.seeks.detail(1))
    }

    /**
     * Each call makes a new photo through app.photo(), so create and update never share one file
     * resource.
     */
    private fun investPost() = InvestProductPayload(
        "坚果礼盒 华东招代理", listOf(app.photo()), listOf(ProductCategory(3, "0102", "坚果炒货")), SelectedArea.Nationwide,
        true, Amount(50)..Amount(80), "门店直供", false,
    )

    @Test
    fun sellerPublishesAnInvestPostThatOthersCanOpen() = device {
        app.signIn(SELLER)
        // create returns the new post's id, which the other user then opens.
        val id = app.invests.create(investPost()).getOrThrow()
        app.auth.signOut()
        app.signIn("13900000202")
        // The first emission that is no longer loading holds the loaded post, or null in current
        // if it was not found.
        val post = app.invests.detailStream(id).first { !it.isLoading }
        assertEquals("坚果礼盒 华东招代理", post.current?.name)
    }

    /** A picked image the device cannot read again fails to upload; the edit fails as a new post would. */
    @Test
    fun anInvestEditWhoseImageFailsToUploadFails() = device {
        app.signIn(SELLER)
        val payload = investPost()
        val id = app.invests.create(payload).getOrThrow()
        // A content URI that no provider on the device can open, so reading the image for upload
        // fails.
        val lost = FileResource.Local("content://missing/p", "content://missing/p", "image/png")
        // The edit differs from the created post only in that unreadable image, so the failure
        // comes from the upload step.
        assertTrue(app.invests.update(id, payload.copy(images = listOf(lost))).isFailure)
    }

    @Test
    fun sellerTakesAnInvestPostOffTheShelf() = device {
        app.signIn(SELLER)
        // Invest id 1 is the seeded seller's post. It must then be the only row in the off-shelf
        // list.
        app.invests.changeShelf(1, false).getOrThrow()
        val offShelf = screen.present(app.invests.ownProductsPager(onSale = false))
        waitFor("the off-shelf list") { offShelf.size > 0 }
        assertEquals("果汁茶饮 全国招代理", offShelf.snapshot().single()!!.name)
    }

    @Test
    fun sellerPublishesAMomentAndSeesItInTheirList() = device {
        app.signIn(SELLER)
        // The moment is not scheduled and carries one photo.
        app.moments.submit(CreateMomentPayload(MomentType.PRODUCT_SALE, "新到冻干草莓", listOf(app.photo()), emptyList(), false, 0, null)).getOrThrow()
        val own = screen.present(app.moments.ownPager(null))
        waitFor("the own moments") { own.snapshot().any { it?.content == "新到冻干草莓" } }
        // The id is taken from the presented row, because submit does not return one here.
        val id = own.snapshot().first { it?.content == "新到冻干草莓" }!!.id
        app.moments.delete(id).getOrThrow()
        // A fresh pager is presented after the delete, so its first load is fetched after the
        // moment is gone.
        val after = screen.present(app.moments.ownPager(null))
        // Waiting for at least one row means the seller has other moments besides the deleted one.
        // An empty list would never pass this wait.
        waitFor("the list without it") { after.size > 0 }
        assertFalse(after.snapshot().any { it?.id == id })
    }

    @Test
    fun anEndedScheduledMomentSentAgainStaysInTheEndedList() = device {
        app.signIn(SELLER)
        // The scheduled flag is true, so the moment goes into the running schedule list, not the
        // ordinary one.
        val payload = CreateMomentPayload(MomentType.PRODUCT_SALE, "定时：花生油特价", emptyList(), emptyList(), true, 5, null)
        app.moments.submit(payload).getOrThrow()
        val running = screen.present(app.moments.schedulePager(false))
        val ended = screen.present(app.moments.schedulePager(true))
        // Both lists must reach the end of their mediator paging before rows are checked, so a
        // missing row means it is absent and not just not yet loaded.
        waitFor("both lists synced") { listOf(running, ended).all { it.loadStateFlow.value?.mediator?.append?.endOfPaginationReached == true } }
        waitFor("the moment running") { running.snapshot().any { it?.content == payload.content } }
        val id = running.snapshot().first { it?.content == payload.content }!!.id
        // Stopping the schedule moves this id from the running list into the ended list.
        app.moments.stopSchedule(id).getOrThrow()
        waitFor("the ended one") { ended.snapshot().any { it?.id == id } }
        // Resending with new content starts a new running moment. The asserts require that the
        // stopped id stays in the ended list and does not come back as running.
        app.moments.resendSchedule(id, payload.copy(content = "定时：花生油特价（续）")).getOrThrow()
        waitFor("the new one running") { running.snapshot().any { it?.content == "定时：花生油特价（续）" } }
        assertFalse(running.snapshot().any { it?.id == id })
        assertTrue(ended.snapshot().any { it?.id == id })
    }

    /** The photos pass OCR (the stand-in reads nothing, so the values are typed); the WeChat QR step is outside. */
    @Test
    fun newUserSubmitsACertificationAndIsAskedToSignTheAgreement() = runBlocking {
        app.signIn("13900000208")
        // Each OCR call returns the image resource and what was read. Only the read results are
        // checked for null, and the form's text fields are typed in.
        val (licence, licenceRead) = app.ocr.businessLicense(app.photo())
        val (face, faceRead) = app.ocr.parseIdCard(app.photo(), true)
        val (back, backRead) = app.ocr.parseIdCard(app.photo(), false)
        assertTrue(licenceRead != null && faceRead != null && backRead != null)
        val form = CertificationInformation(
            BusinessLicense("上海市黄浦区", licence, "张三食品店", "91310000MA1234567X"),
            IdCard(face, back, "张三", "310101199001011234"),
            BankAccount.Personal(app.photo(), Bank("ICBC", "中国工商银行"), "6222000000000002", "zs@example.com"),
        )
        // Each of the images goes into the submitted form. getOrThrow fails the test if the
        // submission is rejected.
        merchants.certification(form).getOrThrow()
        // After submitting, syncing the state must return 1.
        assertEquals(1, merchants.syncCertificationState().getOrThrow())
    }

    @Test
    fun sellerUploadsShopQualificationImages() = runBlocking {
        app.signIn(SELLER)
        // updateQualification returns a pair. Only its second part, a Result, is checked here.
        assertTrue(merchants.updateQualification(listOf(app.photo(), app.photo())).second.isSuccess)
        // Both uploaded images must be listed afterwards, which gives a count of two.
        assertEquals(2, merchants.qualification(null).size)
    }

    @Test
    fun userSetsTheirChannelsAndBusiness() = runBlocking {
        app.signIn("13900000203")
        app.users.changeChannel(listOf("商超", "餐饮")).getOrThrow()
        app.users.changeBusiness(listOf(ProductCategory(2, "0101", "饼干糕点"))).getOrThrow()
        // The sync reloads the profile, so the merchant fields read below come from the server
        // after both changes.
        app.users.syncUserInformation()
        val merchant = app.users.userStream.first()!!.merchant
        assertEquals(listOf("商超", "餐饮"), merchant.channels)
        // Business is compared by category name only.
        assertEquals(listOf("饼干糕点"), merchant.business.map { it.name })
    }

    @Test
    fun buyerOpensTheWechatCashierAndTheOrderStaysUnpaidUntilPaidOutside() = runBlocking {
        val orderNo = app.order("13900000207")
        val payment = DefaultPaymentRepository(PaymentModule.paymentApi(app.apiCreator), app.authState, app.config)
        // The cast fails the test if the server answers with any payment type other than WeChat
        // Pay.
        val wechat = payment.preparePayment(orderNo, 10001).getOrThrow() as PreparePayment.WechatPay
        assertTrue(wechat.path.contains(orderNo))
        // Opening the cashier must not change the order. It stays WAIT_PAY until payment is set
        // elsewhere.
        assertEquals(OrderState.WAIT_PAY, app.orders.detail(orderNo, true).getOrThrow().orderStatus)
    }

    @Test
    fun buyerClosesAnUnpaidOrderAndDeletesIt() = runBlocking {
        val orderNo = app.order("13900000204")
        app.orders.close(orderNo).getOrThrow()
        // Closing is checked before the delete, because a deleted order cannot be read back.
        assertEquals(OrderState.CLOSE, app.orders.detail(orderNo, true).getOrThrow().orderStatus)
        app.orders.delete(orderNo).getOrThrow()
        // After the delete, the buyer's closed-order list, queried with 10 as its first argument,
        // must be empty.
        assertTrue(app.orders.buyerOrders(10, intArrayOf(OrderState.CLOSE)).isEmpty())
    }

    @Test
    fun sellerChangesTheAmountOfAnUnpaidOrder() = runBlocking {
        val orderNo = app.order("13900000205")
        app.auth.signOut()
        app.signIn(SELLER)
        // Only the third field, 300, is set. The detail's product amount must then show it.
        app.orders.changeAmount(orderNo, OrderAmountPayload(null, null, Amount(300), null)).getOrThrow()
        assertEquals(Amount(300), app.orders.detail(orderNo, false).getOrThrow().basic.productAmount)
    }

    @Test
    fun buyerEvaluatesAReceivedOrder() = runBlocking {
        val orderNo = app.order(BUYER)
        // The paid flag is set on the server here, so the seller can ship without a real payment.
        Main.markPaid(orderNo)
        app.auth.signOut()
        app.signIn(SELLER)
        // The seller ships by logistics, with null as the second field and a photo as the third.
        app.orders.shipment(Shipment.Logistics(orderNo, null, app.photo())).getOrThrow()
        app.auth.signOut()
        app.signIn(BUYER)
        app.orders.confirmReceipt(orderNo).getOrThrow()
        // The evaluation gives a score of 5 on the seeded product KX00000001, with no images.
        app.orders.evaluation(EvaluationPayload(orderNo, "KX00000001", 5, "包装完好", emptyList(), false, true, null)).getOrThrow()
        // An evaluated order must end in the REVIEW state.
        assertEquals(OrderState.REVIEW, app.orders.detail(orderNo, true).getOrThrow().orderStatus)
    }

    /**
     * BUYER is one fixed phone number, used only by the evaluation test. SELLER is the seeded
     * seller.
     */
    private companion object {
        const val SELLER = "13800000001"
        const val BUYER = "13900000206"
        val SHANGHAI = Area(310000, "上海市", 0, 1, "shanghai")
    }
}
