/*
 * Loads the shipment for one order or reverse order when the ViewModel is created and publishes it
 * as a nullable Shipment.Logistics state. The state stays null until loading succeeds and also
 * stays null after any failure.
 */
package kx.feature.order.shipment.logistics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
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

@HiltViewModel
class LogisticsViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val reverseRepository: ReverseRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Reading the arguments at construction throws if order_no is missing, so the ViewModel cannot
     * be created without it.
     */
    private val args = LogisticsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiStateStream = MutableStateFlow<Shipment.Logistics?>(null)
    val uiStateStream = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            // A non-null reverseOrderNo selects the reverse-order repository, keyed by both
            // numbers; otherwise the plain order's shipment is fetched.
            val data = if (args.reverseOrderNo != null)
                reverseRepository.shipment(ReverseOrder.Id(args.orderNo, args.reverseOrderNo!!))
            else orderRepository.shipment(args.orderNo)

            // A shipment of another subtype makes the cast throw, and mapCatching turns that into
            // a failure. withMessageOnFailure receives that failure with the message service, and
            // getOrNull then leaves the state null.
            _uiStateStream.value = data.mapCatching { it as Shipment.Logistics }.withMessageOnFailure(messageService).getOrNull()
        }
    }
}
