/*
 * Covers three rules of the "我的" screen using fakes and a Robolectric activity. MerchantUiModel
 * turns a merchant record and its accepted payment types into tip flags. AddBankCardUiState
 * decides whether a card can be sent. CheckAdapter must rebind a row whose item keeps its key but
 * changes its label; that test shows the adapter in a real RecyclerView and polls the main looper
 * until the expected row appears.
 */
package kx.feature.mine

import android.os.Looper
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kx.feature.mine.bank.AddBankCardUiState
import kx.feature.mine.profile.CheckAdapter
import kx.model.Area
import kx.model.Bank
import kx.model.BankCardType
import kx.model.FileResource
import kx.model.PaymentTypeFilter
import kx.model.UserMerchant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "我的": the merchant tips the page shows, when a new bank card can be sent, and the profile's check lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MineRulesTest {

    /**
     * Builds a merchant with id 1, empty lists, the given certification value and whether
     * qualifications were submitted.
     */
    private fun merchant(certification: Int, submitted: Boolean = false) =
        UserMerchant(1, emptyList(), emptyList(), certification, submitted)

    @Test
    fun aCertifiedShopIsToldToOpenPaymentFirstThenToUploadQualification() {
        // With certification 4 and payment types 3 and 4, the payment tip shows and the
        // qualification tip does not, and storeState reports the certification value.
        val noPayment = MerchantUiModel(merchant(4), PaymentTypeFilter(listOf(3, 4)))
        assertTrue(noPayment.showPaymentTips)
        assertFalse(noPayment.showBusinessQualificationTips)
        assertEquals(4, noPayment.storeState)

        // The same certification with payment type 1 and submitted qualifications flips both tips
        // and reports the submission.
        val wechat = MerchantUiModel(merchant(4, submitted = true), PaymentTypeFilter(listOf(1)))
        assertFalse(wechat.showPaymentTips)
        assertTrue(wechat.showBusinessQualificationTips)
        assertTrue(wechat.qualificationSubmitted)

        val signing = MerchantUiModel(merchant(1), PaymentTypeFilter(emptyList()))
        assertFalse(signing.showPaymentTips || signing.showBusinessQualificationTips)
        // Without a merchant record there is no store state, and nothing counts as submitted.
        val none = MerchantUiModel(null, PaymentTypeFilter(emptyList()))
        assertNull(none.storeState)
        assertFalse(none.qualificationSubmitted)
    }

    @Test
    fun aBankCardIsSentOnlyWithEveryFieldAndABank() {
        // Every field but the bank is filled (the third argument is null), so the state must be
        // invalid and produce no payload until a bank is added.
        val filled = AddBankCardUiState(
            BankCardType.DEBIT_CARD, FileResource.remoteImage("https://localhost/card.jpg"), null,
            "6222020200112233", Area(110000, "北京", 0, 1, "beijing"), "朝阳支行", "张三",
        )
        assertFalse(filled.isValid)
        assertNull(filled.toPayload())
        val withBank = filled.copy(bank = Bank("ICBC", "工商银行"))
        assertTrue(withBank.isValid)
        assertNotNull(withBank.toPayload())
        // Clearing the number or the card type makes the state invalid again.
        assertFalse(withBank.copy(number = "").isValid)
        assertFalse(withBank.copy(bankCardType = null).isValid)
    }

    /** A category whose name changes under the same code is shown, and reported when checked, by its new name. */
    @Test
    fun aCheckListRowFollowsItsItemWhenTheItemChanges() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val checked = mutableListOf<Pair<Int, String>>()
        // Labels come from the pair's name and keys from its code. Every checked item is recorded,
        // so the test can see which version of the item a click reports.
        val adapter = CheckAdapter<Pair<Int, String>>({ it.second }, { it.first }).apply { setOnItemCheckedChange { item, _ -> checked += item } }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Polls for up to five seconds, idling the main looper for 50 ms at each pass and sleeping
        // briefly between passes, until the first row is a CheckBox with the given text. It
        // returns null on timeout, so a missing update fails the assertion instead of hanging the
        // test.
        fun shows(text: String): CheckBox? {
            val end = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                (list.getChildAt(0) as CheckBox?)?.takeIf { it.text.toString() == text }?.let { return it }
                Thread.sleep(20)
            }
            return null
        }
        adapter.setItems(listOf(1 to "饮料"), emptySet())
        assertNotNull(shows("饮料"))
        // Same code 1 with a new name: the row must show the new name, and clicking it must report
        // the new pair.
        adapter.setItems(listOf(1 to "酒水饮料"), emptySet())
        val row = shows("酒水饮料")
        assertNotNull(row)
        row!!.performClick()
        assertEquals(listOf(1 to "酒水饮料"), checked)
    }
}
