/*
 * Supplies wheel labels: a category's name, or an empty string for null or anything else.
 */
package kx.product.picker

import kx.model.ProductCategory
import kx.ui.wheel.TextFormatter

internal object CategoryFormatter : TextFormatter {
    override fun formatText(item: Any?): String {
        return (item as? ProductCategory)?.name.orEmpty()
    }
}
