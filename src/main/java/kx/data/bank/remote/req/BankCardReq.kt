/*
 * Request body for a bank card, with each property mapped by Gson to the JSON key of the same
 * name.
 */
package kx.data.bank.remote.req

import com.google.gson.annotations.SerializedName

import kx.model.BankCardType

/**
 * Only id may be null; every other field must be supplied when the request is built.
 */
data class BankCardReq(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("bankCardType")
    val bankCardType: BankCardType,
    @SerializedName("bankCode")
    val bankCode: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("branchBankName")
    val branchBankName: String,
    @SerializedName("merchantId")
    val merchantId: Int,
    @SerializedName("cardNo")
    val cardNo: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: Int,
)
