/*
 * One contact entry, which Gson writes as friendName and friendPhone.
 */
package kx.data.user.remote.req

import com.google.gson.annotations.SerializedName

data class ContactsReqVo(
    @SerializedName("friendName")
    val friendName: String,
    @SerializedName("friendPhone")
    val friendPhone: String
)
