/*
 * Selects the tab whose tag equals the given content type.
 */
package kx.feature.product.detail

import com.google.android.material.tabs.TabLayout
import kx.ui.tabs

class TabSelector(
    private val layout: TabLayout
) {

    suspend operator fun invoke(type: ProductContentType) {
        // If no tab carries that tag, nothing is selected and the current selection stays.
        layout.tabs()
            .find { it.tag == type }
            ?.let {
                layout.selectTab(it)
            }
    }
}
