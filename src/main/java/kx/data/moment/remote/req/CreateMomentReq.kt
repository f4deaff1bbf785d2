/*
 * Request body that Gson serializes to publish or edit a moment, carrying text, image links and
 * descriptions, MomentProductRemote product entries and location data.
 */
package kx.data.moment.remote.req

import com.google.gson.annotations.SerializedName

import kx.data.moment.remote.MomentProductRemote

/**
 * Several Kotlin names differ from their JSON keys: products is sent as productBos, longitude as
 * xpoint and latitude as ypoint. Every field is non-null and has no default, so callers must
 * supply each one, including id, the coordinates and the Int flags isShowLocation, publishStatus
 * and type.
 */
data class CreateMomentReq(
    /**
     * 地址
     */
    @SerializedName("address")
    val address: String,

    /**
     * 地区编码
     */
    @SerializedName("areaCode")
    val areaCode: String,

    /**
     * 描述(文字)
     */
    @SerializedName("content")
    val content: String,

    /**
     * 动态时长
     */
    @SerializedName("duration")
    val duration: Int,

    /**
     * 编辑朋友圈id
     */
    @SerializedName("id")
    val id: Int,

    /**
     * 图片
     */
    @SerializedName("imgList")
    val imgList: List<String>,

    /**
     * 图片描述
     */
    @SerializedName("imgsDesc")
    val imgsDesc: String,

    /**
     * 是否勾选显示位置
     */
    @SerializedName("isShowLocation")
    val isShowLocation: Int,

    /**
     * 商品列表
     */
    @SerializedName("productBos")
    val products: List<MomentProductRemote>,

    /**
     * 发布状态
     */
    @SerializedName("publishStatus")
    val publishStatus: Int,

    /**
     * 动态类型
     */
    @SerializedName("type")
    val type: Int,

    /**
     * 发表位置经度
     */
    @SerializedName("xpoint")
    val longitude: Double,

    /**
     * 发表位置纬度
     */
    @SerializedName("ypoint")
    val latitude: Double,
)
