/*
 * Evaluation request bodies share order number, score and area name; Gson writes these superclass
 * fields with each subclass, and areaName keeps its Kotlin name as key.
 */
package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName

/**
 * 提交评价时的请求参数
 */
sealed class EvaluationReq(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("score")
    val score: Int,
    val areaName: String?
) {

    /**
     * User evaluation with text content and an image list sent as "imgs".
     */
    class User(
        @SerializedName("imgs")
        val imageSimple: List<String>,
        @SerializedName("content")
        val content: String,
        orderNo: String,
        score: Int,
        areaName: String?
    ) : EvaluationReq(orderNo, score, areaName)


    /**
     * Product review; reviewType, creditPoint and creditReview default to 0, 5 and a fixed text,
     * and images go out as tag objects.
     */
    class Product(
        @SerializedName("reviewImgs")
        val images: List<Image>,
        @SerializedName("reviewType")
        val reviewType: Int = 0,
        @SerializedName("creditPoint")
        val creditPoint: Int = 5,
        @SerializedName("barcode")
        val productBarcode: String,
        @SerializedName("creditReview")
        val creditReview: String = "双方进了一次愉快的交易",
        @SerializedName("review")
        val description: String,
        orderNo: String,
        score: Int,
        areaName: String?
    ) : EvaluationReq(orderNo, score, areaName)


    data class Image(
        @SerializedName("imgTag")
        val tag: String
    )
}
