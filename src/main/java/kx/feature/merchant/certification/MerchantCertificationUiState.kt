/*
 * Holds the merchant certification form state and converts it in both directions. The companion
 * invoke builds a form from a CertificationResult, and toCertificationInformation turns a
 * completed form back into a CertificationInformation. Three bank account forms are kept side by
 * side, and the merchant type selects the active one through the corporate property and the copy
 * overload.
 */
package kx.feature.merchant.certification

import kx.model.CertificationInformation
import kx.model.CertificationResult
import kx.model.MerchantType

data class MerchantCertificationUiState(
    val type: MerchantType? = null,
    val agreement: Boolean = false,
    val businessLicense: BusinessLicenseUiState? = null,
    val idCard: IdCardUiState? = null,
    val corporateNew: BankAccountUiState.Corporate.New = BankAccountUiState.Corporate.New(),
    val corporateOld: BankAccountUiState.Corporate.Old = BankAccountUiState.Corporate.Old(),
    val personal: BankAccountUiState.Personal = BankAccountUiState.Personal(),
    val failureReason: String? = null,
) {

    /**
     * Replaces only the slot that matches the variant's runtime class, so editing one bank account
     * form leaves the other two unchanged.
     */
    fun copy(corporate: BankAccountUiState) = when (corporate) {
        is BankAccountUiState.Corporate.New -> copy(corporateNew = corporate)
        is BankAccountUiState.Corporate.Old -> copy(corporateOld = corporate)
        is BankAccountUiState.Personal -> copy(personal = corporate)
    }

    /**
     * A Corporate type with after19 true gives corporateNew, and false gives corporateOld. A
     * non-corporate or null type gives personal.
     */
    val corporate: BankAccountUiState
        get() = when ((type as? MerchantType.Corporate)?.after19) {
            true -> corporateNew
            false -> corporateOld
            null -> personal
        }

    /**
     * Returns null as soon as any of the three parts is missing or fails to convert, so a partial
     * result is never built.
     */
    fun toCertificationInformation(): CertificationInformation? {
        val businessLicense = businessLicense?.toBusinessLicense() ?: return null
        val idCard = idCard?.toIdCard() ?: return null
        // The with block puts the BankAccountUiState companion in scope, which is where
        // toBankAccount is resolved.
        val bankAccount = with(BankAccountUiState) { corporate.toBankAccount() } ?: return null
        return CertificationInformation(businessLicense, idCard, bankAccount)
    }

    companion object {
        operator fun invoke(result: CertificationResult): MerchantCertificationUiState {
            val isFailure = result is CertificationResult.Failure
            val data = if (isFailure)
                // A Failure without information gives an otherwise empty form that carries only
                // the failure reason.
                result.information ?: return MerchantCertificationUiState(
                    failureReason = (result as CertificationResult.Failure).reason
                )
            else when (result) {
                is CertificationResult.Success -> result.information
                is CertificationResult.Signing -> result.information
                is CertificationResult.Failure -> throw NoWhenBranchMatchedException()
            }

            // The type is read from the bank account, so the restored form shows the variant that
            // was submitted.
            val type = data.bankAccount.type
            val corporate = BankAccountUiState(data.bankAccount)
            val businessLicense = BusinessLicenseUiState(data.businessLicense)
            val idCard = IdCardUiState(data.idCard)

            return MerchantCertificationUiState(
                type = type,
                agreement = true,
                businessLicense = businessLicense,
                idCard = idCard,
                corporateNew = corporate as? BankAccountUiState.Corporate.New ?: BankAccountUiState.Corporate.New(),
                corporateOld = corporate as? BankAccountUiState.Corporate.Old ?: BankAccountUiState.Corporate.Old(),
                personal = corporate as? BankAccountUiState.Personal ?: BankAccountUiState.Personal(),
                failureReason = if (isFailure) (result as CertificationResult.Failure).reason else null,
            )
        }
    }
}
