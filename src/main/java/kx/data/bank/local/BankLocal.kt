/*
 * Room row for one bank, also read from JSON, where its name arrives under the key "dictName".
 */
package kx.data.bank.local

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class BankLocal(
    @PrimaryKey
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("dictName")
    val name: String
)
