/*
 * Holds optional fields bound to JSON keys through Gson's SerializedName, with defaults that mean
 * unset; isEmpty checks that none are set.
 */
package kx.model.cache

import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.model.Area
import kx.model.FileResource
import kx.model.ProductCategory
import kx.model.Specifications

/**
 * Unlike the nullable area list in InvestPayloadCache, areas here is non-null and defaults to
 * empty.
 */
data class SeekPayloadCache(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("images")
    val images: List<FileResource> = emptyList(),
    @SerializedName("categories")
    val categories: List<ProductCategory> = emptyList(),
    @SerializedName("specifications")
    val specifications: Specifications? = null,
    @SerializedName("price")
    val price: Amount? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("areas")
    val areas: List<Area> = emptyList(),
    @SerializedName("syncMoment")
    val syncMoment: Boolean? = null
) {
    fun isEmpty(): Boolean {
        // A name of "" counts as unset, but a quantity of 0 or a syncMoment of false is non-null,
        // so it makes the result false.
        return name.isNullOrEmpty()
                && images.isEmpty()
                && categories.isEmpty()
                && specifications == null
                && price == null
                && quantity == null
                && areas.isEmpty()
                && syncMoment == null
    }
}
