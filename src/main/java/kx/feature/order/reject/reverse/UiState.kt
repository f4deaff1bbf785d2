package kx.feature.order.reject.reverse

import kx.model.FileResource

/**
 * reason stays null until the user picks one. otherReason only matters when reason is Other.
 */
data class UiState(
    val reason: RejectRefundReason? = null,
    val otherReason: String? = null,
    val images: List<FileResource> = emptyList(),
    val remark: String = "",
)
