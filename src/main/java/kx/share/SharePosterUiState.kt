/*
 * Screen states of the poster dialog: still loading, a general item with optional user details, or
 * an item that is itself a user.
 */
package kx.share

sealed interface SharePosterUiState {
    data object Initialization : SharePosterUiState

    data class Normal(
        val content: ShareItem,
        val user: kx.model.User?
    ) : SharePosterUiState

    data class User(
        val user: ShareItem.User
    ) : SharePosterUiState
}
