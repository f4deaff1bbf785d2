/*
 * Keeps the search screen's UI mode in a StateFlow and exposes history lists from the repository's
 * latest(12) flow. Adding and clearing history run as coroutines in viewModelScope. They finish
 * asynchronously and are cancelled when the ViewModel is cleared.
 */
package kx.feature.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.data.system.SearchHistoryRepository

class SearchViewModel @Inject constructor(private val searchHistoryRepository: SearchHistoryRepository) :
    ViewModel() {

    private val _uiStateStream = MutableStateFlow(SearchUiState())
    val uiStateStream: StateFlow<SearchUiState> = _uiStateStream.asStateFlow()

    /**
     * Collection starts with the first subscriber and runs until viewModelScope ends. A replay of
     * 1 gives new collectors the last list at once.
     */
    val historiesStream: SharedFlow<List<String>> = searchHistoryRepository.latest(12).shareIn(
        viewModelScope,
        SharingStarted.Lazily,
        1
    )

    fun setUiMode(mode: UiMode) = updateState {
        it.copy(uiMode = mode)
    }

    /**
     * 清空历史记录
     */
    fun clearHistory() {
        viewModelScope.launch { searchHistoryRepository.clear() }
    }

    /**
     * 添加历史记录
     */
    fun addHistory(text: String) {
        viewModelScope.launch { searchHistoryRepository.save(text) }
    }

    /**
     * update applies block atomically and retries it if the state changed in between.
     */
    private fun updateState(block: (SearchUiState) -> SearchUiState) {
        _uiStateStream.update(block)
    }
}
