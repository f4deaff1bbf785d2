/*
 * Models the outcome of a certification step as one of three parcelable cases, so a result can be
 * passed through a Bundle or Intent.
 */
package kx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CertificationResult : Parcelable {
    /**
     * Nullable only for Failure; Success and Signing always carry information.
     */
    val information: CertificationInformation?

    @Parcelize
    data class Success(override val information: CertificationInformation) : CertificationResult

    @Parcelize
    data class Signing(
        override val information: CertificationInformation,
        val agreementSignUrl: String,
    ) : CertificationResult

    @Parcelize
    data class Failure(override val information: CertificationInformation?, val reason: String) :
        CertificationResult
}
