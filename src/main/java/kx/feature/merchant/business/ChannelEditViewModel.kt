/*
 * Backs a channel editing screen with two StateFlows: one holds every available channel and one
 * holds the user's saved selection. Both are filled once, in separate coroutines, when the view
 * model is created. save is a suspend function and must be called from a coroutine. When it
 * succeeds it replaces remoteSelected, so observers see the new selection without a reload.
 */
package kx.feature.merchant.business

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.product.CategoryRepository
import kx.data.user.UserRepository

@HiltViewModel
class ChannelEditViewModel @Inject constructor(
        private val categoryRepository: CategoryRepository,
        private val userRepository: UserRepository,
        private val messageService: MessageService,
) : ViewModel() {


    private val _channelsStream = MutableStateFlow<List<String>>(emptyList())

    val channelsStream: StateFlow<List<String>> = _channelsStream.asStateFlow()

    private val _remoteSelected = MutableStateFlow<List<String>>(emptyList())

    val remoteSelected: StateFlow<List<String>> = _remoteSelected.asStateFlow()

    init {
        viewModelScope.launch {
            _channelsStream.value = categoryRepository.channels()
        }
        viewModelScope.launch {
            // Only the first emission of the user stream is taken, so later user changes do not
            // refresh this value. A missing user or merchant gives an empty list.
            _remoteSelected.value =
                    userRepository.userStream.map { user -> user?.merchant?.channels ?: emptyList() }
                            .first()
        }
    }

    suspend fun save(selected: Set<String>): Boolean {
        // Rejects a selection of fewer than four before the repository is called. For example,
        // three selected channels show a message and return false.
        if (selected.size < 4) {
            messageService.message("最少选择4个渠道")
            return false
        }
        return userRepository.changeChannel(selected)
                .withMessageOnFailure(messageService)
                .also { result ->
                    if (result.isSuccess) {
                        _remoteSelected.value = selected.toList()
                    }
                }.isSuccess

    }
}
