/*
 * Each lambda takes a CreateInvestUiState and returns a TextContent prompt when its required field
 * fails the check, or null when it passes.
 */
package kx.feature.invest.create

import kx.common.R
import kx.common.TextContent

@Suppress("MemberVisibilityCanBePrivate")
object CreateInvestUiStateCheckers {
    val name = { state: CreateInvestUiState ->
        if (state.name.isEmpty()) TextContent(R.string.please_input_product_name) else null
    }

    val images = { state: CreateInvestUiState ->
        if (state.images.isEmpty()) TextContent(R.string.please_select_image) else null
    }

    val categories = { state: CreateInvestUiState ->
        if (state.categories.isEmpty()) TextContent(R.string.please_product_category) else null
    }

    val areas = { state: CreateInvestUiState ->
        if (state.area?.isValid() != true) {
            TextContent(R.string.please_select_a_region_to_seek)
        } else {
            null
        }
    }

    val customPrice = { state: CreateInvestUiState ->
        if (state.isCustomPrice && state.customPrice == null) {
            TextContent(R.string.please_enter_a_price_range)
        } else {
            null
        }
    }
}
