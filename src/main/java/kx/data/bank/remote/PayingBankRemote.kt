/*
 * Paying bank returned by getPayingBanks, carrying its dictionary field entries as a list
 * alongside filedIds, which is held as one String.
 */
package kx.data.bank.remote

import com.google.gson.annotations.SerializedName

data class PayingBankRemote(
    @SerializedName("bankDictFiledBos")
    val bankDictFiledBos: List<BankDictFiledBo>,
    @SerializedName("filedIds")
    val filedIds: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("remark")
    val remark: String
)
