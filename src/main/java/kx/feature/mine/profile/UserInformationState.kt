/*
 * Holds optional profile answers and derives, once at construction, whether any of them is worth
 * submitting.
 */
package kx.feature.mine.profile

import kx.model.BusinessRole
import kx.model.FileResource
import kx.model.ProductCategory

data class UserInformationState(
    val birthYear: Int? = null,
    val roles: Set<BusinessRole>? = null,
    val channels: Set<String>? = null,
    val business: Set<ProductCategory>? = null,
    val qualification: List<FileResource>? = null,
) {
    /**
     * Empty sets or lists count as unfilled, the same as null; birthYear counts as soon as it is
     * set, even to 0.
     */
    val needSubmit =
        birthYear != null
            || !roles.isNullOrEmpty()
            || !channels.isNullOrEmpty()
            || !business.isNullOrEmpty()
            || !qualification.isNullOrEmpty()
}
