/*
 * Turns search keywords into a cached stream of paged moment results. setKeyword pushes into a
 * state flow, and each distinct, non-empty keyword starts a new repository search.
 */
package kx.feature.search.moment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kx.data.moment.MomentRepository

internal class SearchMomentViewModel @Inject constructor(
    private val momentRepository: MomentRepository
) : ViewModel() {

    private val _keywordStream = MutableStateFlow("")
    fun setKeyword(keyword: String) {
        _keywordStream.value = keyword
    }

    val pager: Flow<PagingData<UiModel>> = _keywordStream.distinctUntilChanged { old, new ->
        old == new
    }.filter {
        it.isNotEmpty()
    }.transformLatest {
        emitAll(momentRepository.searchPager(it))
    }.map {
        UiModel(it)
    }.cachedIn(viewModelScope)
}
