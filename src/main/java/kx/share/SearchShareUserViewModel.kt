/*
 * Builds a paged, cached search of share targets for the signed-in user. Each non-empty keyword
 * passed to setKeyword waits for a 300 ms pause and then runs a merchant search. The results leave
 * out the user's own entry, pair each merchant with the keyword, and get Empty or NoMore markers.
 * A new user or keyword cancels the search already running.
 */
package kx.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kx.data.merchant.MerchantRepository
import kx.data.user.UserRepository

@HiltViewModel
class SearchShareUserViewModel @Inject constructor(
    userRepository: UserRepository,
    private val merchantRepository: MerchantRepository,
) : ViewModel() {
    /**
     * Starts as null, so no search runs until the first non-empty keyword arrives.
     */
    private val _keywordStream = MutableStateFlow<String?>(null)

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val result: Flow<PagingData<ShareTargetUIModel>> = userRepository.userStream.transformLatest { user ->
        if (user != null) {
            // If "a" and then "ab" come within 300 ms, only "ab" is searched.
            emitAll(_keywordStream.filter { !it.isNullOrEmpty() }.debounce(300).transformLatest { keyword ->
                emitAll(merchantRepository.search(keyword ?: "").map { data ->
                    data.filter { it.id != user.id }.map { ShareTargetUIModel(keyword ?: "", it) }
                        .insertSeparators { before, after ->
                            // Empty list gets an Empty marker; the end of a non-empty list gets NoMore
                            when {
                                before == null && after == null -> ShareTargetUIModel.Empty
                                before != null && after == null -> ShareTargetUIModel.NoMore
                                else -> null
                            }
                        }
                })
            })
        } else {
            // Without a user, no page is emitted at all, so even the Empty marker is absent.
            emitAll(emptyFlow())
        }
    }.cachedIn(viewModelScope)

    fun setKeyword(keyword: String) {
        // Setting the current keyword again starts no new search, because StateFlow skips equal
        // values.
        _keywordStream.value = keyword
    }
}
