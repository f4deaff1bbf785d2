/*
 * Draws a certification UI state onto the corporate fragment's views. It shows the failure reason,
 * then picks the bank-information form or the bank-licence form from the corporate after19 flag.
 * It checks the matching radio button and fills the email field and the chosen form from the
 * matching corporate model.
 */
package kx.feature.merchant.certification

import android.view.View
import kx.feature.merchant.R
import kx.model.MerchantType

internal class UiStateRenderer(private val fragment: MerchantCertificationCorporateFragment) {
    suspend operator fun invoke(it: MerchantCertificationUiState) {
        // The text is always set, and the next step hides the view when the reason is null or
        // empty.
        fragment.binding.error.text = "审核失败原因：${it.failureReason}"
        fragment.binding.error.visibility =
            if (it.failureReason.isNullOrEmpty()) View.GONE else View.VISIBLE
        // after19 picks the bank form to show; no value yet hides both
        when ((it.type as? MerchantType.Corporate)?.after19) {
            true -> {
                fragment.binding.typeGroup.check(R.id.type_yes)
                fragment.binding.bankInformation.root.visibility = View.VISIBLE
                fragment.binding.bankLicence.root.visibility = View.GONE
                // Both branches pair the form with its own model, so the new and old data never
                // cross.
                fragment.binding.email.setText(it.corporateNew.email)
                fragment.update(fragment.binding.bankInformation, it.corporateNew)
            }
            false -> {
                fragment.binding.typeGroup.check(R.id.type_no)
                fragment.binding.bankInformation.root.visibility = View.GONE
                fragment.binding.bankLicence.root.visibility = View.VISIBLE
                fragment.binding.email.setText(it.corporateOld.email)
                fragment.update(fragment.binding.bankLicence, it.corporateOld)
            }
            null -> {
                // The email field and both forms keep whatever they last showed.
                fragment.binding.typeGroup.clearCheck()
                fragment.binding.bankInformation.root.visibility = View.GONE
                fragment.binding.bankLicence.root.visibility = View.GONE
            }
        }
    }
}
