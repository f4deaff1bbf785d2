package kx.feature.mine

import kx.feature.mine.bank.AddBankCardUiState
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

/** "我的": the merchant tips the page shows, and when a new bank card can be sent. */
class MineRulesTest {

    private fun merchant(certification: Int, submitted: Boolean = false) =
        UserMerchant(1, emptyList(), emptyList(), certification, submitted)

    @Test
    fun aCertifiedShopIsToldToOpenPaymentFirstThenToUploadQualification() {
        val noPayment = MerchantUiModel(merchant(4), PaymentTypeFilter(listOf(3, 4)))
        assertTrue(noPayment.showPaymentTips)
        assertFalse(noPayment.showBusinessQualificationTips)
        assertEquals(4, noPayment.storeState)

        val wechat = MerchantUiModel(merchant(4, submitted = true), PaymentTypeFilter(listOf(1)))
        assertFalse(wechat.showPaymentTips)
        assertTrue(wechat.showBusinessQualificationTips)
        assertTrue(wechat.qualificationSubmitted)

        val signing = MerchantUiModel(merchant(1), PaymentTypeFilter(emptyList()))
        assertFalse(signing.showPaymentTips || signing.showBusinessQualificationTips)
        val none = MerchantUiModel(null, PaymentTypeFilter(emptyList()))
        assertNull(none.storeState)
        assertFalse(none.qualificationSubmitted)
    }

    @Test
    fun aBankCardIsSentOnlyWithEveryFieldAndABank() {
        val filled = AddBankCardUiState(
            BankCardType.DEBIT_CARD, FileResource.remoteImage("https://localhost/card.jpg"), null,
            "6222020200112233", Area(110000, "北京", 0, 1, "beijing"), "朝阳支行", "张三",
        )
        assertFalse(filled.isValid)
        assertNull(filled.toPayload())
        val withBank = filled.copy(bank = Bank("ICBC", "工商银行"))
        assertTrue(withBank.isValid)
        assertNotNull(withBank.toPayload())
        assertFalse(withBank.copy(number = "").isValid)
        assertFalse(withBank.copy(bankCardType = null).isValid)
    }
}
