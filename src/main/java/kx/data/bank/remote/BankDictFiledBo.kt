/*
 * Gson-annotated dictionary field entry nested in PayingBankRemote.bankDictFiledBos, where sort is
 * a String and value may be null.
 */
package kx.data.bank.remote

import com.google.gson.annotations.SerializedName

data class BankDictFiledBo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("value")
    val value: String?
)
