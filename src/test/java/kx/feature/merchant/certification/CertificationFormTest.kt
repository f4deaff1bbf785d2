/*
 * Checks MerchantCertificationUiState in two ways: which bank-account step object its corporate
 * property hands back for each merchant type, and that incomplete forms convert to no
 * certification payload.
 */
package kx.feature.merchant.certification

import kx.model.MerchantType
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** Merchant certification: which bank-account step the chosen type fills, and an incomplete form sends nothing. */
class CertificationFormTest {

    @Test
    fun theMerchantTypePicksTheBankAccountStep() {
        val form = MerchantCertificationUiState()
        // assertSame checks identity, so corporate must return one of the form's own step objects,
        // not a copy. Without a type, and for Corporate() with its default argument, it is the
        // personal step.
        assertSame(form.personal, form.corporate)
        assertSame(form.personal, form.copy(type = MerchantType.Personal).corporate)
        assertSame(form.corporateNew, form.copy(type = MerchantType.Corporate(after19 = true)).corporate)
        assertSame(form.corporateOld, form.copy(type = MerchantType.Corporate(after19 = false)).corporate)
        assertSame(form.personal, form.copy(type = MerchantType.Corporate()).corporate)
    }

    @Test
    fun anIncompleteFormGivesNoCertificationToSubmit() {
        assertNull(MerchantCertificationUiState().toCertificationInformation())
        // A personal type with only the agreement ticked is still incomplete.
        assertNull(MerchantCertificationUiState(type = MerchantType.Personal, agreement = true).toCertificationInformation())
    }
}
