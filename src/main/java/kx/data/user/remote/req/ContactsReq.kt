/*
 * Request body that sends contacts as a JSON "vos" array for Gson to serialize.
 */
package kx.data.user.remote.req

import com.google.gson.annotations.SerializedName
import kx.model.SystemContactSimple

data class ContactsReq(
    @SerializedName("vos")
    val vos: List<ContactsReqVo>
) {
    companion object {
        /**
         * Converts the contacts in order, copying each name and phone; empty input gives an empty
         * array.
         */
        operator fun invoke(list: List<SystemContactSimple>): ContactsReq = ContactsReq(list.map {
            ContactsReqVo(
                friendName = it.name,
                friendPhone = it.phone
            )
        })
    }
}
