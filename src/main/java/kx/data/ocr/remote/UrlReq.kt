/*
 * Request body with a single url field, sent to the bank account permit OCR.
 */
package kx.data.ocr.remote

import com.google.gson.annotations.SerializedName

data class UrlReq(
    // 图片的url地址
    @SerializedName("url") val url: String,
)
