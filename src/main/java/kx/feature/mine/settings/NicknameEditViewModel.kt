/*
 * Exposes the stored user's nickname as a flow and saves changes through the user repository,
 * reducing the outcome to a Boolean.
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

class NicknameEditViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val messageService: MessageService,
) : ViewModel() {
    /**
     * Emits null while the stream holds no user.
     */
    val nickname: Flow<String?> = userRepository.userStream.map { it?.nickname }
    
    suspend fun save(nickname: String): Boolean = withViewModelContext {
        val result = userRepository.changeNickname(nickname)
        // A failed result goes to the message service before being reduced to isSuccess.
        result.withMessageOnFailure(messageService).isSuccess
    }
}
