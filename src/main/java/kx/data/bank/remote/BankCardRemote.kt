/*
 * Gson-annotated model of one user bank card, as returned by BankCardApi.bankCards, whose JSON
 * keys match the property names.
 */
package kx.data.bank.remote

import com.google.gson.annotations.SerializedName
import kx.model.BankCardType

data class BankCardRemote(
    @SerializedName("id")
    val id: Int,
    @SerializedName("bankCardType")
    val bankCardType: BankCardType,
    @SerializedName("bankCode")
    val bankCode: String,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("branchBankName")
    val branchBankName: String,
    @SerializedName("cardNo")
    val cardNo: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("province")
    val province: String?
)
