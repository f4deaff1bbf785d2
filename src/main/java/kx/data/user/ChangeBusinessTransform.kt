/*
 * Replaces the merchant's business categories with a list copy of the given collection; null users
 * stay null.
 */
package kx.data.user

import kx.model.ProductCategory
import kx.model.User

internal class ChangeBusinessTransform(
    private val business: Collection<ProductCategory>
) {
    suspend operator fun invoke(user: User?) =
        user?.copy(merchant = user.merchant.copy(business = business.toList()))
}
