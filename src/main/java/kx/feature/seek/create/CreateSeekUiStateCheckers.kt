/*
 * Four checkers over CreateSeekUiState, each returning a string-resource TextContent when its
 * collection or text is empty and null when it is not.
 */
package kx.feature.seek.create

import kx.common.TextContent

// Returns the message to show when the state fails the check, or null when it passes.
typealias CreateSeekUiStateChecker = (CreateSeekUiState) -> TextContent?

object CreateSeekUiStateCheckers {
    // isEmpty means a name made only of spaces passes this check.
    val name: CreateSeekUiStateChecker = { state ->
        if (state.name.isEmpty()) {
            TextContent(kx.common.R.string.please_input_product_name)
        } else null
    }
    val images: CreateSeekUiStateChecker = { state ->
        if (state.images.isEmpty()) {
            TextContent(kx.common.R.string.please_select_image)
        } else null
    }
    // A single selected entry is enough to pass; only an empty collection yields the message.
    val category: CreateSeekUiStateChecker = { state ->
        if (state.categories.isEmpty()) {
            TextContent(kx.common.R.string.please_product_category)
        } else null
    }
    val areas: CreateSeekUiStateChecker = { state ->
        if (state.areas.isEmpty()) {
            TextContent(kx.common.R.string.please_select_region)
        } else null
    }
}
