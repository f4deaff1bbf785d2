/*
 * Turns keywords from setKeyword into a cached paged stream of product rows, starting a repository
 * search for each new non-empty keyword.
 */
package kx.feature.search.invest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kx.data.invest.InvestRepository

class SearchInvestViewModel @Inject constructor(private val investRepository: InvestRepository) : ViewModel() {

    /**
     * The initial empty value is filtered out, so nothing loads before setKeyword.
     */
    private val _keywordStream = MutableStateFlow("")

    /**
     * flatMapLatest abandons the prior keyword's pager; cachedIn shares loaded pages across
     * collectors within viewModelScope.
     */
    val pager: Flow<PagingData<UiModel>> = _keywordStream
        .distinctUntilChanged { old, new -> old == new }
        .filter { it.isNotEmpty() }
        .flatMapLatest { investRepository.searchProductPager(it) }
        .map { UiModel(it) }
        .cachedIn(viewModelScope)

    fun setKeyword(keyword: String) {
        _keywordStream.value = keyword
    }
}
