/*
 * Pairs a page number with an offset, under Page's JSON names.
 */
package kx.model

import com.google.gson.annotations.SerializedName

data class PageAnchor(
        @SerializedName("pageNo") val pageNo: Int,
        @SerializedName("offset") val offset: Int
)
