/*
 * Loads one freight shipment as soon as the view model is created and exposes it through
 * uiStateStream. That value is null until the load finishes and also stays null when the load
 * fails. The arguments are read from the SavedStateHandle, so creating the view model throws when
 * order_no is missing.
 */
package kx.feature.order.shipment.freight

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.OrderRepository
import kx.data.order.ReverseRepository
import kx.model.ReverseOrder
import kx.model.Shipment

class FreightViewModel @Inject constructor(
  private val orderRepository: OrderRepository,
  private val reverseRepository: ReverseRepository,
  private val messageService: MessageService,
  savedStateHandle: SavedStateHandle
) : ViewModel() {
  private val args = FreightFragmentArgs.fromSavedStateHandle(savedStateHandle)
  private val _uiStateStream = MutableStateFlow<Shipment.Freight?>(null)
  val uiStateStream = _uiStateStream.asStateFlow()

  init {
    // With a reverse order number the shipment comes from the reverse repository; otherwise it
    // comes from the plain order. A shipment of any other Shipment type fails the cast inside
    // mapCatching, so it goes to withMessageOnFailure like a load error and the state is set to
    // null.
    viewModelScope.launch {
      if (args.reverseOrderNo != null) {
        reverseRepository.shipment(
            ReverseOrder.Id(
                args.orderNo,
                args.reverseOrderNo!!
            )
        )
      } else {
        orderRepository.shipment(args.orderNo)
      }.mapCatching { it as Shipment.Freight }
          .withMessageOnFailure(messageService).getOrNull().also { _uiStateStream.value = it }
    }
  }
}
