/*
 * Row kinds for the seek detail list: a title, an image string, product information that may not
 * have a product yet, and a divider.
 */
package kx.feature.seek.detail

import kx.model.SeekProduct

public sealed interface ItemUiModel {
    public data object DetailTitle : ItemUiModel
    public data class Image(public val image: String) : ItemUiModel
    public data class Information(public val product: SeekProduct?) : ItemUiModel
    public data object Divider : ItemUiModel
}
