/*
 * Request body for the ID card OCR call, holding the image plus a nested configure object, with
 * JSON keys set by @SerializedName.
 */
package kx.data.ocr.remote

import com.google.gson.annotations.SerializedName

data class IdCardReq(
    // 图像数据
    @SerializedName("image") val image: String,
    @SerializedName("configure") val configure: Configure,
) {
    data class Configure(
        // 是否返回身份证质量信息
        @SerializedName("quality_info") val qualityInfo: Boolean,
        @SerializedName("side") val side: String
    )
}
