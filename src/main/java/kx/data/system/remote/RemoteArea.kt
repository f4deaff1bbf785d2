/*
 * Gson model for one node of a recursive area tree. The children list is nullable for nodes with
 * no nested areas.
 */
package kx.data.system.remote

import com.google.gson.annotations.SerializedName

data class RemoteArea(

    @SerializedName("children")
    val children: List<RemoteArea>?,

    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("parentCode")
    val parentCode: String,

    @SerializedName("type")
    val type: Int

)
