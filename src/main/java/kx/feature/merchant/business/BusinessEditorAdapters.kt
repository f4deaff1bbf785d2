/*
 * Editor that shows a category by its name and treats two categories as the same when their names
 * match.
 */
package kx.feature.merchant.business

import kx.model.ProductCategory

class BusinessEditorAdapters : BaseChannelBusinessAdapter.Editor<ProductCategory>() {
    override fun getDisplayText(item: ProductCategory): String {
        return item.name
    }

    override fun isSame(v1: ProductCategory, v2: ProductCategory): Boolean {
        return v1.name == v2.name
    }
}
