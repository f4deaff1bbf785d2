/*
 * Runs the large-amounts payment screen. It builds the first UiState from the navigation
 * arguments, records the paying bank the user picks, and queries the buyer-side order state. All
 * writes go through the private mutable flow, which the UI sees only as a read-only stream.
 */
package kx.feature.order.payment.large

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.OrderRepository
import kx.model.PayingBank
import kx.ui.withViewModelContext

public class LargeAmountsViewModel @Inject constructor(
  private val orderRepository: OrderRepository,
  private val messageService: MessageService,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {
  /**
   * The navigation argument is read once, during construction, and its content never changes after
   * that.
   */
  private val _uiStateStream: MutableStateFlow<UiState> =
      MutableStateFlow(UiState(LargeAmountsFragmentArgs.fromSavedStateHandle(savedStateHandle).content))

  public val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

  public fun setPayingBank(bank: PayingBank): Unit {
    // update applies the copy atomically, so a concurrent change to the state is not lost.
    _uiStateStream.update { it.copy(payingBank = bank) }
  }

  // Fetches the buyer-side state of the current order; failures are reported via the message service.
  public suspend fun check(): Result<Int> = withViewModelContext {
    // The order number always comes from the navigation content, since only payingBank is ever
    // replaced.
    val orderNo = _uiStateStream.value.content.orderNo
    orderRepository.buyerOrderState(orderNo).withMessageOnFailure(messageService)
  }
}
