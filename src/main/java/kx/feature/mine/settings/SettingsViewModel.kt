/*
 * The view model forwards sign-out to AuthRepository, suspending until the repository call
 * returns.
 */
package kx.feature.mine.settings

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kx.data.auth.AuthRepository

class SettingsViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    suspend fun signOut() {
        authRepository.signOut()
    }
}
