/*
 * Request body carrying only an image field, used for business-license OCR.
 */
package kx.data.ocr.remote

import com.google.gson.annotations.SerializedName

data class ImageReq(
    // 图像数据
    @SerializedName("image") val image: String,
)
