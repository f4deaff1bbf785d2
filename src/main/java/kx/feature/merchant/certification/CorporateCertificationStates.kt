package kx.feature.merchant.certification

import kx.model.MerchantType

/** Which settlement account a corporate merchant gives: opened after 2019 (New) or before (Old). */
enum class BankAccountType { New, Old }

sealed interface BusinessLicenceState {
    data object Certificated : BusinessLicenceState
    data object Uncertificated : BusinessLicenceState
}

sealed interface BusinessLicenceAddressState {
    data object Certificated : BusinessLicenceAddressState
    data object Uncertificated : BusinessLicenceAddressState
}

sealed interface LegalIdentityState {
    data object Certificated : LegalIdentityState
    data object Uncertificated : LegalIdentityState
}

/** The settlement account form with the chosen account type (null until chosen) and its data. */
sealed interface BusinessDelegateState {
    data class Open(val type: BankAccountType?, val data: BankAccountUiState) : BusinessDelegateState
}

/** The checks the corporate page shows; Empty until the merchant type is known. */
sealed interface BubbleContentState {
    data object Empty : BubbleContentState
    data class Result(
        val isTypePassed: Boolean,
        val businessLicenceAddressState: BusinessLicenceAddressState,
        val businessLicence: BusinessLicenceState,
        val isCreditPassed: Boolean,
        val legalIdentity: LegalIdentityState,
        /** An account opened before 2019 (opening permit) is the legal person's own account. */
        val isLegalPeople: Boolean,
        val businessDelegateState: BusinessDelegateState,
    ) : BubbleContentState
}

val MerchantCertificationUiState.contentState: BubbleContentState
    get() {
        val type = type ?: return BubbleContentState.Empty
        val accountType = when ((type as? MerchantType.Corporate)?.after19) {
            true -> BankAccountType.New
            false -> BankAccountType.Old
            null -> null
        }
        return BubbleContentState.Result(
            isTypePassed = accountType != null,
            businessLicenceAddressState = if (businessLicense?.address.isNullOrEmpty()) BusinessLicenceAddressState.Uncertificated
            else BusinessLicenceAddressState.Certificated,
            businessLicence = if (businessLicense?.isValid == true) BusinessLicenceState.Certificated
            else BusinessLicenceState.Uncertificated,
            isCreditPassed = corporate.isValid(),
            legalIdentity = if (idCard?.isValid == true) LegalIdentityState.Certificated else LegalIdentityState.Uncertificated,
            isLegalPeople = accountType == BankAccountType.Old,
            businessDelegateState = BusinessDelegateState.Open(accountType, corporate),
        )
    }
