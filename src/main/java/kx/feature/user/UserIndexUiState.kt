package kx.feature.user

import kx.model.LoadState
import kx.model.User

data class UserIndexUiState(
    val userState: LoadState<User> = LoadState.Loading(),
    val isFollow: Boolean = false,
    val isFollowMe: Boolean = false,
    val isMine: Boolean = false,
) {
    /**
     * Reads userState's current value on each access instead of storing a separate copy.
     */
    val user by userState::current
}
