/*
 * Holds a set of optional fields, each bound to a JSON key through Gson's SerializedName, where
 * null or an empty list means unset. isEmpty reports whether none of them has been filled in.
 */
package kx.model.cache

import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.model.Area
import kx.model.FileResource
import kx.model.ProductCategory

/**
 * Every property defaults to null or an empty list, so an instance built with no arguments reports
 * isEmpty as true.
 */
data class InvestPayloadCache(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("images")
    val images: List<FileResource> = emptyList(),
    @SerializedName("categories")
    val categories: List<ProductCategory> = emptyList(),
    @SerializedName("area")
    val area: List<Area>? = null,
    @SerializedName("isNationwide")
    val isNationwide: Boolean? = null,
    @SerializedName("isCustomPrice")
    val isCustomPrice: Boolean? = null,
    @SerializedName("minPrice")
    val minPrice: Amount? = null,
    @SerializedName("maxPrice")
    val maxPrice: Amount? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("syncMoment")
    val syncMoment: Boolean? = null
) {
    fun isEmpty(): Boolean {
        // Area is the only nullable list, so it counts as empty either when null or when it holds
        // no items; a Boolean set to false or any non-null Amount still counts as filled, so the
        // result is false.
        return name.isNullOrEmpty()
                && images.isEmpty()
                && categories.isEmpty()
                && (area == null || area.isEmpty())
                && isNationwide == null
                && isCustomPrice == null
                && minPrice == null
                && maxPrice == null
                && description.isNullOrEmpty()
                && syncMoment == null
    }
}
