/*
 * Holds ID card form input that may be incomplete, and converts between it and a complete IdCard.
 */
package kx.feature.merchant.certification

import kx.model.FileResource
import kx.model.IdCard

data class IdCardUiState(
    val face: FileResource?,
    val back: FileResource?,
    val name: String? = null,
    val number: String? = null,
) {
    val isValid = face != null && back != null && !name.isNullOrEmpty() && !number.isNullOrEmpty()

    /**
     * Returns null unless every field is set, so the non-null assertions cannot throw.
     */
    fun toIdCard() = if (isValid) IdCard(face!!, back!!, name!!, number!!) else null

    companion object {
        operator fun invoke(license: IdCard) = IdCardUiState(license.face, license.back, license.name, license.number)
    }
}
