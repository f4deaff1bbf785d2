/*
 * Converts remote evaluate records to domain ProductEvaluate objects, and turns a nested remote
 * record into the evaluate's reply.
 */
package kx.data.evaluate

import kx.data.evaluate.remote.ProductEvaluateRemote
import kx.model.ProductEvaluate
import kx.model.ProductEvaluateReply
import kx.model.UserBasic

/**
 * A null reviewImgs gives an empty images list, and returnedCustomer is true only when
 * customerCommentNum is at least 2, so a count of 1 gives false. A missing childProductReview
 * leaves reply null.
 */
fun ProductEvaluateRemote.toProductEvaluate(): ProductEvaluate {
    return ProductEvaluate(
        id = id,
        barcode = barcode,
        orderNo = orderNo,
        anonymous = anonymous,
        message = review,
        images = reviewImgs?.map { it.imgTag } ?: emptyList(),
        createdDate = createdDate,
        areaName = areaName,
        user = UserBasic(
            id = customerId,
            name = customerName,
            avatar = customerImg
        ),
        returnedCustomer = customerCommentNum >= 2,
        reply = childProductReview?.toProductEvaluateReply(),
        score = score.toInt(),
        isLike = like,
        likeCount = likeCount
    )
}

/**
 * A null review becomes an empty message, and anonymity, user, images and score are not carried
 * into the reply.
 */
fun ProductEvaluateRemote.toProductEvaluateReply(): ProductEvaluateReply {
    return ProductEvaluateReply(
        id = id,
        barcode = barcode,
        orderNo = orderNo,
        message = review ?: "",
        createdDate = createdDate
    )
}
