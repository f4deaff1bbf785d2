/*
 * Turns keyword text into paged merchant results and forwards favorite requests to the repository,
 * where setKeyword drives pager through a shared state flow.
 */
package kx.feature.search.merchant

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
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.merchant.MerchantRepository
import kx.ui.withViewModelContext

class SearchMerchantViewModel @Inject constructor(
    private val merchantRepository: MerchantRepository,
    private val messageService: MessageService,
) : ViewModel() {

    /**
     * Starts empty, so pager emits nothing until setKeyword supplies non-empty text.
     */
    private val _keywordStream = MutableStateFlow("")

    /**
     * A repeated keyword starts no new pager, and a new keyword cancels the previous pager's
     * collection.
     */
    val pager: Flow<PagingData<UiModel>> = _keywordStream
        .distinctUntilChanged { old, new -> old == new }
        .filter { it.isNotEmpty() }
        .flatMapLatest {
            merchantRepository.withRecommendPager(it)
        }
        .map { UiModel(it) }
        .cachedIn(viewModelScope)

    fun setKeyword(keyword: String) {
        _keywordStream.value = keyword
    }

    suspend fun favorite(id: Int) = withViewModelContext {
        // Yields true only on success, after routing the result through withMessageOnFailure with
        // messageService.
        merchantRepository.favorite(id).withMessageOnFailure(messageService).isSuccess
    }
}
