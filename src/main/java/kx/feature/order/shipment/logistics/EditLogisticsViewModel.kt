/*
 * Backs the logistics-editing screen: it reads the navigation arguments from the SavedStateHandle,
 * keeps the chosen image in a UiState flow, and on submit sends a Shipment.Logistics through
 * either the order or the reverse repository. setImage must have stored a non-null image before
 * submit runs. The outcome passes through withMessageOnFailure with the message service before it
 * is returned.
 */
package kx.feature.order.shipment.logistics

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
import kx.data.order.ReverseRepository
import kx.model.FileResource
import kx.model.ReverseOrder
import kx.model.Shipment
import kx.ui.withViewModelContext

class EditLogisticsViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val reverseRepository: ReverseRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Throws IllegalArgumentException when order_no is missing or null, so the view model cannot
     * be built without it.
     */
    val args = EditLogisticsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // A reverse order number means the shipment belongs to a return
    val isReturn = args.reverseOrderNo != null

    private val _uiStateStream = MutableStateFlow(UiState())
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    fun setImage(image: FileResource?) {
        // The image is passed positionally, so it goes into the first constructor parameter of
        // UiState.
        _uiStateStream.update { it.copy(image) }
    }

    suspend fun submit(): Result<Unit> {
        return withViewModelContext {
            val value = _uiStateStream.value
            // The !! throws NullPointerException if no image has been set.
            val logistics = Shipment.Logistics(args.orderNo, args.reverseOrderNo, value.image!!)
            if (!isReturn) {
                orderRepository.shipment(logistics)
            } else {
                // isReturn is true only when reverseOrderNo is non-null, and args never changes,
                // so this !! cannot fail.
                reverseRepository.shipment(ReverseOrder.Id(args.orderNo, args.reverseOrderNo!!), logistics)
            }
        }.withMessageOnFailure(messageService)
    }
}
