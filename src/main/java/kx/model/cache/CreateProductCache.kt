/*
 * Holds a partly filled product-creation form, with every field optional and defaulting to null so
 * any subset can be stored. isEmpty tells whether anything worth keeping has been entered.
 */
package kx.model.cache

import kx.common.Amount
import kx.model.Area
import kx.model.FileResource
import kx.model.ProductCategory
import kx.model.ProductTags
import kx.model.Specifications

data class CreateProductCache(
        val name: String? = null,
        val images: List<FileResource>? = null,
        val categories: List<ProductCategory>? = null,
        val specifications: Specifications? = null,
        val price: Amount? = null,
        val inventory: Int? = null,
        val moq: Int? = null,
        val shelfLifeMonth: Int? = null,
        val productionDate: Long? = null,
        val shipAddress: List<Area>? = null,
        val isSelfLifting: Boolean? = null,
        val productTags: ProductTags? = null,
        val remark: String? = null,
        val syncMoment: Boolean? = null
) {

    /**
     * Counts a number as unset when it is null, zero or negative, and a string or list when it is
     * null or empty. Objects and booleans count only when null, so isSelfLifting = false alone
     * makes the cache non-empty. For example, price = Amount.ZERO and inventory = 0 with all other
     * fields null returns true.
     */
    fun isEmpty(): Boolean {
        return name.isNullOrEmpty()
                && images.isNullOrEmpty()
                && categories.isNullOrEmpty()
                && specifications == null
                && (price == null || price <= Amount.ZERO)
                && (inventory == null || inventory <= 0)
                && (moq == null || moq <= 0)
                && (shelfLifeMonth == null || shelfLifeMonth <= 0)
                && (productionDate == null || productionDate <= 0L)
                && shipAddress.isNullOrEmpty()
                && isSelfLifting == null
                && productTags == null
                && remark.isNullOrEmpty()
                && syncMoment == null
    }
}
