/*
 * Gson sends userId under the key friendId and remark under friendNote.
 */
package kx.data.user.remote.req

import com.google.gson.annotations.SerializedName

data class SetRemarkReq(
    @SerializedName("friendId")
    val userId: Int,
    @SerializedName("friendNote")
    val remark: String
)
