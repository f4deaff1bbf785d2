/*
 * Loads funds statistics once, when the view model is created, and exposes them as screen state.
 * The state stays Initialization until the repository call succeeds, and only then becomes Normal.
 * A failed result goes through withMessageOnFailure with messageService, and because onSuccess
 * does nothing on failure, the state is left unchanged.
 */
package kx.feature.funds.index

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.funds.FundsRepository

class FundsIndexViewModel @Inject constructor(
    private val fundsRepository: FundsRepository,
    private val messageService: MessageService
) : ViewModel() {

    private val _uiStateStream = MutableStateFlow<UiState>(UiState.Initialization)
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    init {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
        viewModelScope.launch {
            fundsRepository.statistics().withMessageOnFailure(messageService).onSuccess {
                _uiStateStream.value = UiState.Normal(it)
            }
        }
    }

}
