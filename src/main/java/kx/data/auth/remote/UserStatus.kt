/*
 * Holds a user's account and session data as an immutable record that Gson fills from JSON. Each
 * property is bound to its JSON key through @SerializedName. The two category lists are read
 * through StringListTypeAdapter, and openShop is read through IntBooleanTypeAdapter, instead of
 * Gson's default handling for those types. Other files read the counters, tokens, merchant details
 * and scope data from this record.
 */
package kx.data.auth.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.StringListTypeAdapter

data class UserStatus(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("accruingAmounts")
    val accruingAmounts: Int,
    @SerializedName("appChannel")
    val appChannel: String,
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("authStatus")
    val authStatus: Int,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("categoryIds")
    @JsonAdapter(StringListTypeAdapter::class)
    val categoryIds: List<String>?,
    @SerializedName("categoryNames")
    @JsonAdapter(StringListTypeAdapter::class)
    val categoryNames: List<String>?,
    @SerializedName("channels")
    val channels: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("creditPoint")
    val creditPoint: Float,
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("favorableRate")
    val favorableRate: String,
    @SerializedName("imToken")
    val imToken: String,
    @SerializedName("introduction")
    val introduction: String?,
    @SerializedName("labels")
    val labels: String,
    @SerializedName("lastLogin")
    val lastLogin: String,
    @SerializedName("loginType")
    val loginType: String,
    @SerializedName("merchantId")
    val merchantId: Int,
    @SerializedName("merchantStatus")
    val merchantStatus: Int,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("openShop")
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val openShop: Boolean,
    @SerializedName("pendingPaymentOrders")
    val pendingPaymentOrders: Int,
    @SerializedName("pendingPostOrders")
    val pendingPostOrders: Int,
    @SerializedName("pendingReceiveOrders")
    val pendingReceiveOrders: Int,
    @SerializedName("pendingReview")
    val pendingReview: Int,
    @SerializedName("pendingSecurityDeposit")
    val pendingSecurityDeposit: Int,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("reverseOrders")
    val reverseOrders: Int,
    @SerializedName("scopeCodeList")
    val scopeCodeList: List<Int>?,
    @SerializedName("scopeCodeMap")
    val scopeCodeMap: Map<String, Boolean>?,
    @SerializedName("seekIsAudit")
    val seekIsAudit: Boolean,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("openId")
    val openId: String?,
)
