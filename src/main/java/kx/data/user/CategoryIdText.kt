/*
 * Converts a product category to its id rendered as text.
 */
package kx.data.user

import kx.model.ProductCategory

internal object CategoryIdText : (ProductCategory) -> CharSequence {
    override operator fun invoke(it: ProductCategory): CharSequence = it.id.toString()
}
