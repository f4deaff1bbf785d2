/*
 * Holds screen state; an empty category list means no tabs are bound yet.
 */
package kx.feature.information.items

import kx.model.ProductCategory

data class InformationUiState(
    val categories: List<ProductCategory> = emptyList(),
)
