/*
 * Defines the closed set of rows a paged list can hold: an empty placeholder, an end marker, the
 * current product, section titles, and similar products paired with their store. Each row supplies
 * a primaryKey for item identity.
 */
package kx.feature.product.similar

import kx.common.PagingItem
import kx.model.MerchantSimple
import kx.model.Product

sealed interface UiModel : PagingItem {

    data object Empty : UiModel {
        override val primaryKey get() = this
    }

    data object NoMore : UiModel {
        override val primaryKey get() = this
    }

    data class Current(val product: Product) : UiModel {
        override val primaryKey get() = product.barcode
    }

    data class Title(val title: String) : UiModel {
        override val primaryKey get() = title
    }

    data class Similar(val product: Product, val store: MerchantSimple) : UiModel {
        override val primaryKey get() = product.barcode
    }

}
