/*
 * Runs the profile-filling flow. It reads the args from SavedStateHandle and, once, keeps only the
 * steps still open. nextStep walks that fixed list. Answers build up in a StateFlow through
 * updateInformation, and submit sends them to UserRepository, with failures reported through
 * MessageService.
 */
package kx.feature.mine.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.system.SystemRepository
import kx.data.user.UpdateUserData
import kx.data.user.UserRepository
import kx.ui.withViewModelContext

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val systemRepository: SystemRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val profile = UserProfileActivityArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Built once at construction and keeps enum order. For example, args with birthday and channel
     * already set give Role, Business and Qualification.
     */
    private val needConfig = UserProfileStep.entries
        .filter { it.yet.invoke(profile) }

    private val _information = MutableStateFlow(UserInformationState())
    val information: StateFlow<UserInformationState> = _information.asStateFlow()

    /**
     * With no argument it returns the first open step, or null if the list is empty. Otherwise it
     * returns the step after current, or null after the last one. A step missing from the list
     * gets index -1, so the first open step comes back.
     */
    fun nextStep(current: UserProfileStep? = null): UserProfileStep? {
        return if (current == null) {
            needConfig.firstOrNull()
        } else {
            val index = needConfig.indexOf(current)
            val nextIndex = index + 1
            if (nextIndex < needConfig.size) {
                needConfig[nextIndex]
            } else {
                null
            }
        }
    }

    suspend fun submit(): Result<Unit> = withViewModelContext {
        val information = this@UserProfileViewModel.information.value
        // If nothing needs submitting, it returns success without calling the repository.
        if (information.needSubmit.not()) return@withViewModelContext Result.success(Unit)
        // Sets become lists, and null fields stay null.
        val change = UpdateUserData(
            brithYear = information.birthYear,
            roles = information.roles?.toList(),
            categories = information.business?.toList(),
            channels = information.channels?.toList(),
            qualified = information.qualification
        )
        userRepository.updateUser(change).withMessageOnFailure(messageService)
    }

    fun resetLastFillUserProfile() {
        // The call is not awaited, and it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            systemRepository.resetLastFillUserProfile()
        }
    }
    
    fun updateInformation(function: UserInformationState.() -> UserInformationState) {
        // update may run the function again if another update lands at the same moment, so the
        // function must not have side effects.
        _information.update(function)
    }
    
}
