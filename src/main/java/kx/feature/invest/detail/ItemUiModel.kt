/*
 * Closed set of row kinds for the product detail list: product information, an image, a title and
 * a divider.
 */
package kx.feature.invest.detail

import kx.model.InvestProduct

sealed interface ItemUiModel {
    data class Information(val product: InvestProduct?) : ItemUiModel

    data class Image(val image: String) : ItemUiModel

    data object DetailTitle : ItemUiModel

    data object Divider : ItemUiModel
}
