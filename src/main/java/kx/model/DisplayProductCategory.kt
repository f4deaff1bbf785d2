/*
 * Adapts a ProductCategory to DisplayText, building the name text once at construction.
 */
package kx.model

import kx.common.DisplayText
import kx.common.TextContent

data class DisplayProductCategory(val category: ProductCategory) : DisplayText {
    override val text: TextContent = TextContent(category.name)
}
