/*
 * Turns a product category into the string form of its id.
 */
package kx.data.user

import kx.model.ProductCategory

private object ProductCategoryIdFormatter : (ProductCategory) -> CharSequence {
    override fun invoke(it: ProductCategory): CharSequence = it.id.toString()
}
