/*
 * Holds the feedback form's values; only the content is required for the form to be valid.
 */
package kx.system.feedback

import kx.model.FileResource

internal data class UiState(
    val content: String = "",
    val images: List<FileResource> = emptyList(),
    val phone: String = ""
) {
    fun isValid() = content.isNotEmpty()
}
