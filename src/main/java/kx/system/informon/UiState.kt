/*
 * Immutable report draft whose fields all start empty; isValid checks only that content is
 * non-empty, ignoring reason, images and phone.
 */
package kx.system.informon

import kx.model.FileResource

data class UiState(
    val reason: String = "",
    val content: String = "",
    val images: List<FileResource> = emptyList(),
    val phone: String = ""
) {
    val isValid: Boolean
        get() {
            return content.isNotEmpty()
        }
}
