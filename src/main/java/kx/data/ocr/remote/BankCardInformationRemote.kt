/*
 * Gson-mapped bank card recognition result; every field except success is nullable, so a missing
 * JSON key arrives as null.
 */
package kx.data.ocr.remote

import com.google.gson.annotations.SerializedName

data class BankCardInformationRemote(
    @SerializedName("bank_name") val bankName: String?,
    @SerializedName("card_num") val cardNum: String?,
    @SerializedName("is_fake") val isFake: Boolean?,
    @SerializedName("request_id") val requestId: String?,
    @SerializedName("valid_date") val validDate: String?,
    @SerializedName("success") val success: Boolean,
)
