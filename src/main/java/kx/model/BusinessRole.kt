/*
 * Role id and name, mapped by Gson from the JSON keys id and name.
 */
package kx.model

import com.google.gson.annotations.SerializedName

data class BusinessRole(
    @SerializedName("id")
    val id : Int,
    @SerializedName("name")
    val name : String
)
