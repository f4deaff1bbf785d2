/*
 * The qualification screen's states, each exposing its image list. Calling UiState() with no
 * arguments yields Initialization, whose list is always empty.
 */
package kx.feature.merchant.qualification

import kx.model.FileResource

sealed interface UiState {
    val images: List<FileResource>

    companion object {
        operator fun invoke(): UiState = Initialization
    }

    data object Initialization : UiState {
        override val images: List<FileResource>
            get() = emptyList()
    }

    data class Editor(
        override val images: List<FileResource> = emptyList(),
    ) : UiState

    data class Preview(
        override val images: List<FileResource> = emptyList(),
    ) : UiState
}
