/*
 * Gson model of one product review from the list endpoint, with int-encoded flags read as booleans
 * and an optional nested childProductReview of the same type.
 */
package kx.data.evaluate.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.model.serialize.IntBooleanTypeAdapter

/**
 * Two property names differ from the JSON: reply is read from the status field and likeCount from
 * likeNum.
 */
data class ProductEvaluateRemote(
    val id: Long,
    val barcode: String,
    val orderNo: String,
    @field:JsonAdapter(IntBooleanTypeAdapter::class)
    val anonymous: Boolean,
    val customerId: Int,
    val customerImg: String,
    val customerName: String,
    val review: String?,
    val reviewImgs: List<Image>?,
    val reviewType: Int,
    val customerCommentNum: Int,
    val areaName: String?,
    @field:JsonAdapter(IntBooleanTypeAdapter::class)
    @SerializedName("status")
    val reply: Boolean,
    val score: Float,
    val childProductReview: ProductEvaluateRemote?,
    val createdDate: Date,
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val like: Boolean,
    @SerializedName("likeNum")
    val likeCount: Int) {

    data class Image(val imgTag: String)
}
