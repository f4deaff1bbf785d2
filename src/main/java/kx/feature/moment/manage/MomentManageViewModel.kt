/*
 * Pages the user's own moments and lets the screen delete, like or unlike them. A successful
 * delete records the id in a shared set, and moments hides those ids from the cached data until
 * the pager emits fresh PagingData, which empties the set.
 */
package kx.feature.moment.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.moment.MomentRepository
import kx.model.Moment
import kx.ui.withViewModelContext

@HiltViewModel
internal class MomentManageViewModel @Inject constructor(
  private val momentRepository: MomentRepository,
  private val messageService: MessageService,
) : ViewModel() {
  /**
   * Ids deleted on the server that may still appear in the current page data.
   */
  private val deleteItems = MutableStateFlow(emptySet<Int>())
  val moments: Flow<PagingData<UiItemModel>> =
    momentRepository.ownPager(null).onEach { deleteItems.value = emptySet() }
      .map { UiItemModel.transformer(it) }
      .cachedIn(viewModelScope)
      .combine(deleteItems) { data, deletes ->
        data.filter { model -> model !is UiItemModel.Normal || !deletes.contains(model.value.id) }
      }

  suspend fun delete(moment: Moment): Boolean = withViewModelContext {
    val result = momentRepository.delete(moment.id).withMessageOnFailure(messageService)
    if (result.isSuccess) {
      // The new set with the added id differs from the old one, so the state flow emits and the
      // list filters again.
      deleteItems.update { it.toMutableSet().apply { add(moment.id) } }
    }
    result.isSuccess
  }

  fun like(moment: Moment) {
    viewModelScope.launch { momentRepository.like(moment) }
  }

  fun cancelLike(moment: Moment) {
    viewModelScope.launch { momentRepository.cancelLike(moment) }
  }
}
