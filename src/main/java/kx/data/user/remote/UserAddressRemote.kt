/*
 * Carries one address returned by UserAddressApi, decoded by Gson and made Parcelable through
 * Parcelize so it can be passed in a Bundle or Intent.
 */
package kx.data.user.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.NotIntBooleanTypeAdapter

/**
 * isDefault and isMerchant are both Booleans here but are read through different adapters,
 * NotIntBooleanTypeAdapter and IntBooleanTypeAdapter, so their annotations must not be swapped.
 */
@Parcelize
data class UserAddressRemote(
    @SerializedName("id")
    val id: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("isDefault")
    @JsonAdapter(
        NotIntBooleanTypeAdapter::class
    )
    val isDefault: Boolean,
    @SerializedName("isMerchant")
    @JsonAdapter(
        IntBooleanTypeAdapter::class
    )
    val isMerchant: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
) : Parcelable
