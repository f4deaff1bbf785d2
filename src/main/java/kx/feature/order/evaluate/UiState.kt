/*
 * Holds the evaluation form's current values and turns them into the submission payload. A fresh
 * state rates Good and has no text, no images and no anonymity.
 */
package kx.feature.order.evaluate

import kx.data.order.EvaluationPayload
import kx.model.FileResource
import kx.model.LocationData
import kx.model.Order

data class UiState(
    val description: String = "",
    val images: List<FileResource> = emptyList(),
    val evaluation: Evaluation = Evaluation.Good,
    val anonymous: Boolean = false,
) {
    /**
     * The location may be null and is passed through unchanged.
     */
    fun toPayload(order: Order, locationData: LocationData?) = EvaluationPayload(
        order.orderNo,
        order.item.barcode,
        evaluation.score,
        description,
        images,
        anonymous,
        order.isBuyer,
        locationData,
    )
}
