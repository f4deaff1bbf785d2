/*
 * Bank dictionary entry from getAllBanks, where the JSON key dictName maps to name.
 */
package kx.data.bank.remote

import com.google.gson.annotations.SerializedName

data class BankRemote(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("dictName")
    val name: String,
)
