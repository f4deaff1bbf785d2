/*
 * Maps merchant certification data between the domain model and the remote layer. toReq uploads
 * each image through the caller's function and builds a request. toResult rebuilds the domain
 * information from a remote result and wraps it according to the given certification state. The
 * account type string and the after19 flag written by toReq are the same two values toResult reads
 * to pick the bank account variant.
 */
package kx.data.merchant

import kx.data.merchant.remote.CertificationResultRemote
import kx.data.merchant.remote.req.CertificationReq
import kx.model.Bank
import kx.model.BankAccount
import kx.model.BusinessLicense
import kx.model.CertificationInformation
import kx.model.CertificationResult
import kx.model.FileResource
import kx.model.IdCard
import kx.model.MerchantCertificationState

suspend fun CertificationInformation.toReq(uploadFile: suspend (FileResource) -> FileResource): CertificationReq? {
    // Uploads run in the order license, ID back, ID face, account image. The first one without a
    // remote URL returns null and skips the rest. The license URL fills both licenseImg and
    // licenseImgCopy.
    val licenseUrl = uploadFile(this.businessLicense.image).remoteUrl ?: return null
    return CertificationReq(
        after19 = bankAccount is BankAccount.Corporate.New,
        bankAccountType = if (bankAccount is BankAccount.Corporate) "ENTERPRISE_ACCOUNT" else "DEBIT_CARD",
        bankCode = bankAccount.bank.code,
        bankName = bankAccount.bank.name,
        bankNumber = bankAccount.number,
        idBackendImg = uploadFile(idCard.back).remoteUrl ?: return null,
        idFrontImg = uploadFile(idCard.face).remoteUrl ?: return null,
        idNo = idCard.number,
        isEnterprise = bankAccount is BankAccount.Corporate,
        legalName = idCard.name,
        licenseImg = licenseUrl,
        licenseImgCopy = licenseUrl,
        licenseNo = businessLicense.number,
        businessLicenseName = businessLicense.name,
        openAccountLicenceNo = (bankAccount as? BankAccount.Corporate)?.account ?: "",
        openAccountLicenceUrl = uploadFile(bankAccount.image).remoteUrl ?: return null,
        email = bankAccount.email,
        address = businessLicense.address,
    )
}

fun CertificationResultRemote.toResult(@MerchantCertificationState state: Int): CertificationResult {
    // A null address becomes an empty string, and the image is rebuilt from licenseImgCopy.
    val license = BusinessLicense(
        address = address ?: "",
        image = FileResource.remoteImage(licenseImgCopy),
        name = businessLicenseName,
        number = licenseNo,
    )

    val card = IdCard(
        face = FileResource.remoteImage(idFrontImg),
        back = FileResource.remoteImage(idBackendImg),
        name = legalName,
        number = idNo
    )

    val bank = Bank(bankCode, bankName)

    // ENTERPRISE_ACCOUNT with after19 false gives Corporate.Old, and with after19 true gives
    // Corporate.New. DEBIT_CARD gives Personal. Any other string yields null, which makes the
    // account!! below throw NullPointerException.
    val account = when {
        bankAccountType == "ENTERPRISE_ACCOUNT" && !after19 -> BankAccount.Corporate.Old(
            bank = bank,
            account = openAccountLicenceNo,
            number = bankNumber,
            email = email ?: "",
            openingPermit = FileResource.remoteImage(openAccountLicenceUrl),
        )

        bankAccountType == "ENTERPRISE_ACCOUNT" && after19 -> BankAccount.Corporate.New(
            bank = bank,
            account = openAccountLicenceNo,
            number = bankNumber,
            email = email ?: "",
            informationSheet = FileResource.remoteImage(openAccountLicenceUrl),
        )

        bankAccountType == "DEBIT_CARD" -> BankAccount.Personal(
            image = FileResource.remoteImage(openAccountLicenceUrl),
            bank = bank,
            number = bankNumber,
            email = email ?: "",
        )

        else -> null
    }

    val information = CertificationInformation(
        businessLicense = license,
        idCard = card,
        bankAccount = account!!,
    )

    // ConfirmSigning needs a non-null agreementSignUrl or throws. A null reason on failure becomes
    // empty, and any unlisted state maps to Success.
    return when (state) {
        MerchantCertificationState.ConfirmSigning -> CertificationResult.Signing(information, agreementSignUrl!!)
        MerchantCertificationState.Failed -> CertificationResult.Failure(information, reason ?: "")
        MerchantCertificationState.Success -> CertificationResult.Success(information)
        else -> CertificationResult.Success(information)
    }
}
