/*
 * Holds an optional image resource, which is null by default.
 */
package kx.feature.order.shipment.logistics

import kx.model.FileResource

data class UiState(
    val image: FileResource? = null
)
