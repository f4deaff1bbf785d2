/*
 * Wire wrapper for list-shaped attachment payloads, pairing the attachment items with the message
 * type number.
 */
package kx.data.chat.attachment

import com.google.gson.annotations.SerializedName

internal data class Container<T : Attachment>(
    @SerializedName("inquiryContentBos")
    val inquiryContentBos: List<T>,
    @SerializedName("msgType")
    val msgType: Int,
)
