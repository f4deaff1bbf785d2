package kx.data.evaluate

import kx.data.evaluate.remote.ProductEvaluateRemote
import kx.model.ProductEvaluate
import kx.model.ProductEvaluateReply
import kx.model.UserBasic

/**
 * The owner is marked frequent once customerCommentNum reaches 2. A null reviewImgs gives an empty
 * picture list.
 */
fun ProductEvaluateRemote.toProductEvaluate(): ProductEvaluate {
    return ProductEvaluate(
        id = id,
        productBarcode = barcode,
        orderId = orderNo,
        anonymous = anonymous,
        message = review,
        pictures = reviewImgs?.map { it.imgTag } ?: emptyList(),
        publishedAt = createdDate,
        spec = areaName,
        owner = UserBasic(
            id = customerId,
            nickname = customerName,
            portrait = customerImg
        ),
        frequent = customerCommentNum >= 2,
        reply = childProductReview?.toProductEvaluateReply(),
        score = score.toInt(),
        like = like,
        likeCount = likeCount
    )
}

/**
 * A reply keeps no owner, pictures or score, and a null review becomes an empty message.
 */
fun ProductEvaluateRemote.toProductEvaluateReply(): ProductEvaluateReply {
    return ProductEvaluateReply(
        id = id,
        productBarcode = barcode,
        orderId = orderNo,
        message = review ?: "",
        publishedAt = createdDate
    )
}
