/*
 * Backs an information search screen with a UI mode, a keyword, recent search history and paged
 * results. Assigning keyword feeds a state flow that drives the pager, while uiMode replaces a
 * copy of the UiState held in a second state flow. History saves and clears run as coroutines in
 * viewModelScope, so they stop when the view model is cleared.
 */
package kx.feature.information.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kx.data.information.InformationRepository
import kx.data.system.SearchHistoryRepository
import kx.feature.information.UiItemModel
import kx.model.InformationContent
import kx.ui.withViewModelContext

class InformationSearchViewModel @Inject constructor(
    private val informationRepository: InformationRepository,
    private val searchHistoryRepository: SearchHistoryRepository
) : androidx.lifecycle.ViewModel() {
    private val _uiStateStream: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiStateStream = _uiStateStream.asStateFlow()

    /**
     * Shared lazily with one replayed value, so the repository query starts at the first collector
     * and later collectors get the last list at once.
     */
    val historiesStream = searchHistoryRepository.latest(12).shareIn(
        viewModelScope,
        SharingStarted.Lazily,
        1
    )

    private val _keywordStream = MutableStateFlow("")
    val keywordStream = _keywordStream.asStateFlow()

    /**
     * Empty keywords are dropped, so clearing the text keeps the last results, and flatMapLatest
     * abandons the previous pager whenever the keyword changes.
     */
    val pager: Flow<PagingData<UiItemModel>> = _keywordStream
        .filter { it.isNotEmpty() }
        .flatMapLatest {
            informationRepository.pager(null, keyword = it)
        }
        .map {
            UiItemModel.transformer(it)
        }
        .cachedIn(viewModelScope)


    var keyword: String
        get() = _keywordStream.value
        set(keyword) {
            _keywordStream.value = keyword
        }

    var uiMode: UiMode
        get() = _uiStateStream.value.uiMode
        set(mode) {
            _uiStateStream.update { it.copy(uiMode = mode) }
        }

    fun clearHistory() {
        viewModelScope.launch { searchHistoryRepository.clear() }
    }

    fun addHistory(text: String) {
        viewModelScope.launch { searchHistoryRepository.save(text) }
    }

    /**
     * A failed repository result becomes null through getOrNull.
     */
    suspend fun getContent(information: Int): InformationContent? =
        withViewModelContext { informationRepository.content(information).getOrNull() }
}
