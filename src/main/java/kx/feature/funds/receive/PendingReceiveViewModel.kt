/*
 * Holds the pending-receive screen's state and a paged list of pending records, both read from
 * FundsRepository. Statistics collection starts at construction and writes only the pending amount
 * into the state.
 */
package kx.feature.funds.receive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.data.funds.FundsRepository

class PendingReceiveViewModel @Inject constructor(
  private val fundsRepository: FundsRepository
) :
  ViewModel() {

  private val _uiStateStream = MutableStateFlow(UiState())
  val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

  /**
   * Requested with a null argument; cachedIn keeps loaded pages in viewModelScope, so collecting
   * again after a configuration change reuses them.
   */
  val records: Flow<PagingData<PendingReceiveUiItemModel>> =
    fundsRepository.pendingReceive(null)
      .map(PendingReceiveUiItemModel::transformer)
      .cachedIn(viewModelScope)

  init {
    viewModelScope.launch {
      // Each statistics emission replaces only pendingReceive through copy, so any other state
      // fields keep their values.
      fundsRepository.statisticsStream(2.toDuration(DurationUnit.MINUTES))
        .collectLatest { statistics ->
          _uiStateStream.update {
            it.copy(pendingReceive = statistics.pendingReceiveAmount)
          }
        }
    }
  }
}
