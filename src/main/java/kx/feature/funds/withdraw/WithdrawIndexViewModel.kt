package kx.feature.funds.withdraw

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.funds.FundsRepository

class WithdrawIndexViewModel @Inject constructor(
  private val fundsRepository: FundsRepository,
  private val messageService: MessageService,
  savedStateHandle: SavedStateHandle
) : ViewModel() {
  /**
   * A handle without the "withdrawable" key (the deep link from the mine page) reads as null.
   */
  private val args: WithdrawIndexFragmentArgs =
    WithdrawIndexFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * A null argument shows Amount.ZERO until the statistics below arrive.
   */
  private val _amountStream = MutableStateFlow(args.withdrawable ?: Amount.ZERO)
  val amountStream: StateFlow<Amount> = _amountStream.asStateFlow()

  private val _filterMonthStream = MutableStateFlow<Date?>(null)
  /**
   * Not cached: the screen collects it on every resume, so the records load again on the way back
   * from a withdrawal.
   */
  val records: Flow<PagingData<WithdrawRecordUiItemModel>> =
    _filterMonthStream.flatMapLatest { fundsRepository.withdrawRecords(it) }.map {
      WithdrawRecordUiItemModel.transformer(it)
    }

  /**
   * Replace the amount with the pending withdraw amount from the latest statistics; the screen calls
   * this on every resume, so the amount follows a withdrawal.
   */
  fun update() {
    viewModelScope.launch {
      val statistics = fundsRepository.statistics()
        .withMessageOnFailure(messageService)
        .getOrNull()
        ?: return@launch
      _amountStream.value = statistics.pendingWithdrawAmount
    }
  }
}
