package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName

/**
 * 查询相似商品请求,
 * @param name 名称, 可不填.
 * @param status 商品状态, 默认0.
 */
data class SimilarReq(

    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("status")
    val status: Int =  0,
)
