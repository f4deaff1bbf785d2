/*
 * Carries the filter and paging values for a product list query as a Gson-mapped object, and each
 * JSON key is pinned by its @SerializedName to the property's own name.
 */
package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName

/**
 * Only pageNo and pageSize must be given; every filter defaults to null, so a caller sets just the
 * filters it needs, and with Gson's default settings null fields are left out of the JSON.
 */
data class OwnProductsReq(
    @SerializedName("areaCode")
    val areaCode: String? = null,
    @SerializedName("auditStatus")
    val auditStatus: Int? = null,
    @SerializedName("barcode")
    val barcode: String? = null,
    @SerializedName("cateCode")
    val cateCode: String? = null,
    @SerializedName("damaged")
    val damaged: Int? = null,
    @SerializedName("deliveryType")
    val deliveryType: Int? = null,
    @SerializedName("expiration")
    val expiration: Int? = null,
    @SerializedName("expiryDay")
    val expiryDay: Int? = null,
    @SerializedName("maxPrice")
    val maxPrice: Int? = null,
    @SerializedName("minPrice")
    val minPrice: Int? = null,
    @SerializedName("minQuantityAble")
    val minQuantityAble: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("needDeposit")
    val needDeposit: Int? = null,
    @SerializedName("needSecurityDeposit")
    val needSecurityDeposit: Int? = null,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("searchStatus")
    val searchStatus: Int? = null,
    @SerializedName("status")
    val status: Int? = null
)
