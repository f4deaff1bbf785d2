package kx.data.user

import kx.common.AuthState

// Refreshes the stored user information whenever an auth state arrives.
internal class SyncUserOnAuth(
    private val repository: DefaultUserRepository
) {
    /**
     * Syncs on every call, whichever state arrives.
     */
    suspend operator fun invoke(state: AuthState) {
        repository.syncUserInformation()
    }
}
