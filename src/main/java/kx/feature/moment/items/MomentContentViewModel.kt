/*
 * Builds a paged, cached moment feed for the filter held in saved state, and emits only while the
 * user is authorized. Each authorized state, distinct non-null user or refresh tick restarts the
 * pager, and each page is mapped to UI items with the current user.
 */
package kx.feature.moment.items

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.data.auth.AuthRepository
import kx.data.moment.MomentFilter
import kx.data.moment.MomentRepository
import kx.data.user.UserRepository

@HiltViewModel
class MomentContentViewModel @Inject constructor(
    momentRepository: MomentRepository,
    authRepository: AuthRepository,
    userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws if no filter was stored under MomentFilterKey before creation.
     */
    val filter = savedStateHandle.get<MomentFilter>(MomentFilterKey)!!
    val isFollow = this.filter.searchType == 3

    /**
     * Seeded with the current time so combine emits at once, and a StateFlow re-emits only when
     * the timestamp differs from the one it holds.
     */
    private val refreshFlagStream = MutableStateFlow(System.currentTimeMillis())

    /**
     * flatMapLatest cancels the previous pager on each new value, and cachedIn shares loaded pages
     * for the ViewModel's lifetime.
     */
    val data: Flow<PagingData<UiItemModel>> = authRepository.authStateStream.filter { it.isAuthorized }.flatMapLatest {
        userRepository.userStream.filterNotNull().distinctUntilChanged().combine(refreshFlagStream) { user, _ ->
            user
        }.flatMapLatest { user ->
            momentRepository.pager(filter).map { paging ->
                UiItemModel.transformer(paging, user)
            }
        }
    }.cachedIn(viewModelScope)
    val isAuth: Flow<Boolean> = authRepository.authStateStream.map { it.isAuthorized }

    fun refresh() {
        viewModelScope.launch {
            refreshFlagStream.emit(System.currentTimeMillis())
        }
    }

    companion object {
        const val MomentFilterKey = "moment#filter"
    }
}
