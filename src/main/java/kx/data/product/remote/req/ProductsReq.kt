package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName
import kx.common.Amount

/**
 * @param status 商品状态. 默认0
 * @param expiryDay 要搜索的过期天数
 * @param expiration 是否过期筛选
 * @param damaged 是否损坏筛选
 * @param areaCode 商品地址
 * @param deliveryType 配送方式
 * @param cateCode 商品类目
 * @param maxPrice 最大价格
 * @param minPrice 最低价格
 * @param publishDays 发布天数
 * @param minQuantityAble 最低起批量
 * @param needDeposit 是否需要订金
 * @param needSecurityDeposit 是否需要质保金
 */
data class ProductsReq(
    @SerializedName("areaCode")
    val areaCode: String? = null,
    @SerializedName("barcode")
    val barcode: String? = null,
    @SerializedName("cateCode")
    val cateCode: String? = null,
    @SerializedName("damaged")
    val damaged: Int? = null,
    @SerializedName("deliveryType")
    val deliveryType: Int?  = null,
    @SerializedName("expiration")
    val expiration: Int? = null,
    @SerializedName("expiryDay")
    val expiryDay: Int? = null,
    @SerializedName("maxPrice")
    val maxPrice: Amount? = null,
    @SerializedName("merchantId")
    val merchantId: Int? = null,
    @SerializedName("minPrice")
    val minPrice: Amount? = null,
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
    @SerializedName("publishDays")
    val publishDays: Int?= null,
    @SerializedName("status")
    val status: Int = 0
)
