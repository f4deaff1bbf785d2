/*
 * Holds one order's return address as an immutable record. Gson fills it from JSON by the
 * serialized names, and Parcelize lets it pass through Android Intents or Bundles.
 */
package kx.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReturnAddress(
    @SerializedName("id")
    val id: Int,
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("returnRemark")
    val returnRemark: String?
): Parcelable
