/*
 * Gson model of one quick-reply message, returned by listing and sent as the body when creating.
 */
package kx.data.chat.remote

import com.google.gson.annotations.SerializedName

data class QuickReplyMessageRemote(
    @SerializedName("content") val content: String,
    @SerializedName("customerId") val customerId: Int,
    @SerializedName("id") val id: Int,
)
