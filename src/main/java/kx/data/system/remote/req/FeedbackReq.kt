/*
 * Gson request body carrying feedback text, image strings and a nullable phone; type defaults to 3
 * unless given.
 */
package kx.data.system.remote.req

import com.google.gson.annotations.SerializedName

data class FeedbackReq(
    @SerializedName("content") val content: String,
    @SerializedName("imgList") val imgList: List<String>,
    @SerializedName("phone") val phone: String?,
    @SerializedName("type") val type: Int = 3,
)
