/*
 * Exposes home screen state as a read-only StateFlow seeded with HomeUiState defaults; nothing in
 * this class changes it, so collectors see only that value.
 */
package kx.feature.home

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModel @Inject constructor() : ViewModel() {
    private val _uiStateStream = MutableStateFlow(HomeUiState())
    val uiStateStream: StateFlow<HomeUiState> = _uiStateStream.asStateFlow()
}
