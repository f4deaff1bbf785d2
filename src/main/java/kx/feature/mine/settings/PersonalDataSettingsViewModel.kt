/*
 * Passes the repository's user stream to the settings fragment unchanged; each read of userStream
 * asks UserRepository again.
 */
package kx.feature.mine.settings

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kx.data.user.UserRepository
import kx.model.User

class PersonalDataSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    val userStream: Flow<User?>
        get() = userRepository.userStream
}
