/*
 * Request body describing one user address, serialized by Gson under the JSON keys named in each
 * @SerializedName; every field is nullable, so callers can leave any value unset.
 */
package kx.data.user.remote.req

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.NotIntBooleanTypeAdapter

/**
 * isDefault and isMerchant use separate adapter classes; the defaults for isMerchant and postCode
 * apply only when the object is built through the Kotlin constructor.
 */
data class UserAddressContentReq(
  @SerializedName("id")
  val id: Int?,
  @SerializedName("address")
  val address: String?,
  @SerializedName("areaCode")
  val areaCode: String?,
  @SerializedName("areaName")
  val areaName: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("phone")
  val phone: String?,
  @JsonAdapter(NotIntBooleanTypeAdapter::class)
  @SerializedName("isDefault")
  val isDefault: Boolean?,
  @JsonAdapter(IntBooleanTypeAdapter::class)
  @SerializedName("isMerchant")
  val isMerchant: Boolean? = false,
  @SerializedName("postCode")
  val postCode: String? = ""
)
