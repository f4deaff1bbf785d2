/*
 * Connects the edit screen to the user repository: it exposes the stored introduction as a flow
 * and saves a new one, turning the repository result into a Boolean.
 */
package kx.feature.mine.settings

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.user.UserRepository
import kx.ui.withViewModelContext

class IntroductionEditViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val messageService: MessageService
) : ViewModel() {

    /**
     * Emits null whenever the user stream holds no user.
     */
    val introductionStream: Flow<String?> = userRepository.userStream.map { it?.introduction }

    suspend fun save(introduction: String): Boolean {
        // Failures pass through withMessageOnFailure with the message service, and isSuccess then
        // turns them into false.
        return withViewModelContext {
            userRepository.changeIntroduction(introduction)
                .withMessageOnFailure(messageService)
                .isSuccess
        }
    }
}
