/*
 * Holds the fields of a new product listing as a Gson request body, where each property is written
 * under the JSON key named in its SerializedName annotation. Flags such as damaged, needDeposit
 * and isShareToBiznews are plain Ints, while minQuantityAble is a Boolean routed through
 * IntBooleanTypeAdapter.
 */
package kx.data.product.remote.req

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.common.Amount
import kx.model.serialize.IntBooleanTypeAdapter

/**
 * The property expiryMonths is written under the JSON key expiryDays, so renaming either side
 * changes the wire format. Amounts use the Amount type and productionDate a java.util.Date,
 * formatted by however Gson is configured. Status defaults to 0, so callers may omit it.
 */
data class CreateProductReq(
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("cateCode")
    val cateCode: String,
    @SerializedName("cateName")
    val cateName: String,
    @SerializedName("damaged")
    val damaged: Int,
    @SerializedName("deliveryType")
    val deliveryType: Int,
    @SerializedName("depositAmount")
    val depositAmount: Amount?,
    @SerializedName("desImgs")
    val desImgs: List<String>,
    @SerializedName("description")
    val description: String,
    @SerializedName("expiration")
    val expiration: Int,
    @SerializedName("expiryDays")
    val expiryMonths: Int?,
    @SerializedName("isShareToBiznews")
    val isShareToBiznews: Int,
    @SerializedName("minQuantity")
    val minQuantity: Int,
    @SerializedName("minQuantityAble")
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val minQuantityAble: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("needDeposit")
    val needDeposit: Int,
    @SerializedName("needSecurityDeposit")
    val needSecurityDeposit: Int,
    @SerializedName("productSpecific")
    val productSpecific: String,
    @SerializedName("productionDate")
    val productionDate: Date,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("regularPrice")
    val regularPrice: Amount,
    @SerializedName("remainDays")
    val remainDays: Int?,
    @SerializedName("securityDepositAmount")
    val securityDepositAmount: Amount?,
    @SerializedName("status")
    val status: Int = 0
)
