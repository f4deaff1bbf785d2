/*
 * Turns keyword updates into cached paged search results: setKeyword writes the state flow, and
 * pager switches to a fresh repository pager for each new non-empty keyword.
 */
package kx.feature.search.seek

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
import kx.data.seek.SeekRepository

class SearchSeekViewModel @Inject constructor(
  private val seekRepository: SeekRepository
) : ViewModel() {

  private val _keywordStream = MutableStateFlow("")

  val pager: Flow<PagingData<UiModel>> = _keywordStream
    .distinctUntilChanged { old, new -> old == new }
    .filter { it.isNotEmpty() }
    .flatMapLatest {
      seekRepository
        .searchProductPager(it)
    }
    .map { UiModel(it) }
    .cachedIn(viewModelScope)

  fun setKeyword(keyword: String) {
    _keywordStream.value = keyword
  }
}
