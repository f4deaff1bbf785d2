/*
 * Holds the business license fields being edited and turns them back into a BusinessLicense once
 * name and number are filled in.
 */
package kx.feature.merchant.certification

import kx.model.BusinessLicense
import kx.model.FileResource

data class BusinessLicenseUiState(
    val image: FileResource,
    val name: String,
    val number: String,
    val address: String
) {
    /**
     * Computed once at construction; image and address are not checked, so an empty address still
     * counts as valid.
     */
    val isValid: Boolean = name.isNotEmpty() && number.isNotEmpty()

    fun toBusinessLicense(): BusinessLicense? = if(isValid) {
        BusinessLicense(
            address = address,
            image = image,
            name = name,
            number = number
        )
    } else null

    companion object {
        operator fun invoke(license: BusinessLicense) = BusinessLicenseUiState(
            address = license.address,
            image = license.image,
            name = license.name,
            number = license.number,
        )
    }
}
