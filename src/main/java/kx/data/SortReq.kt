/*
 * Sort request serialized by Gson as a field and type.
 */
package kx.data

import com.google.gson.annotations.SerializedName

data class SortReq(
    @SerializedName("field")
    val field: String,
    @SerializedName("type")
    val type: String,
)
