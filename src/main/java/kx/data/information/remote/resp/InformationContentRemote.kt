/*
 * One content block from the server: a content string and its InformationContentType.
 */
package kx.data.information.remote.resp

import com.google.gson.annotations.SerializedName

data class InformationContentRemote(
    @SerializedName("content") val content: String,
    @SerializedName("type") val type: InformationContentType //内容类型
)
