/*
 * Holds one investment product as Gson reads it from InvestApi's list, search, recommend and
 * detail responses. SerializedName binds each property to its JSON key, so Kotlin names like
 * investId or areaNames can change without touching the wire format. The two Boolean flags and
 * imgStamp go through custom type adapters instead of Gson's default conversion.
 */
package kx.data.invest.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.common.Amount
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.StringListTypeAdapter

/**
 * Gson can build this class without calling its constructor, so a non-null property such as name
 * or description is not checked at parse time; isFav stays a raw Int? for callers to read.
 */
data class InvestProductRemote(
    @SerializedName("id")
    val id: Int,

    @SerializedName("productInvestId")
    val investId: Int?,

    @SerializedName("areaNameList")
    val areaNames: List<String>?,

    @SerializedName("areaCodeList")
    val areaCodes: List<String>?,

    @SerializedName("cateCode")
    val cateCode: String?,

    @SerializedName("cateName")
    val cateName: String?,

    @SerializedName("customerId")
    val customerId: Int,

    @SerializedName("deliveryPlace")
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val deliveryPlace: Boolean,

    @SerializedName("description")
    val description: String,

    @SerializedName("imgStamp")
    @JsonAdapter(StringListTypeAdapter::class)
    val imgStamp: List<String>?,

    @SerializedName("introduction")
    val introduction: String?,

    @SerializedName("investRequire")
    val investRequire: String,

    @SerializedName("logo")
    val logo: String?,

    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("maxPrice")
    val maxPrice: Amount?,

    @SerializedName("minPrice")
    val minPrice: Amount?,

    @SerializedName("merchantId")
    val merchantId: Int,

    @SerializedName("merchantName")
    val merchantName: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("needSecurityDeposit")
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val needSecurityDeposit: Boolean,

    @SerializedName("productSpecific")
    val productSpecific: String?,

    @SerializedName("status")
    val status: Int,

    @SerializedName("viewCount")
    val viewCount: Int,

    @SerializedName("isFav")
    val isFav: Int?,

    @SerializedName("createdDate")
    val createdDate: Date?,
)
