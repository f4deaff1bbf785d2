/*
 * Collects the driver, vehicle and transfer details for a freight shipment and submits them. Each
 * setter replaces one field in a fresh copy of the immutable UiState held in the state flow.
 * submit takes a snapshot of that state, builds a Shipment.Freight and sends it to the order
 * repository, or to the reverse repository when the screen was opened for a return. Both license
 * files must be set before submit is called.
 */
package kx.feature.order.shipment.freight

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

internal class EditFreightViewModel @Inject constructor(
  private val orderRepository: OrderRepository,
  private val reverseRepository: ReverseRepository,
  private val messageService: MessageService,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {
  public val args: EditFreightFragmentArgs =
      EditFreightFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * A non-null reverseOrderNo argument marks a return, and submit relies on this both to pick the
   * repository and to make the !! on reverseOrderNo hold.
   */
  public val isReturn: Boolean = args.reverseOrderNo != null

  private val _uiStateStream: MutableStateFlow<UiState> = MutableStateFlow(value = UiState())
  public val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

  public fun setDriverPhone(phone: String) {
    _uiStateStream.update { it.copy(driverPhone = phone) }
  }

  public fun setCarNumber(number: String) {
    _uiStateStream.update { it.copy(carNumber = number) }
  }

  public fun setDriverLicense(file: FileResource?) {
    _uiStateStream.update { it.copy(driverLicense = file) }
  }

  public fun setDrivingLicense(file: FileResource?) {
    _uiStateStream.update { it.copy(drivingLicense = file) }
  }

  /**
   * Replaces the whole transfer list rather than appending to it.
   */
  public fun setTransfer(file: List<FileResource>) {
    _uiStateStream.update { it.copy(transfer = file) }
  }

  public suspend fun submit(): Result<Unit> {
    val result: Result<Unit> = withViewModelContext {
      // The state is read once, so edits made while the request runs are not sent.
      val value = _uiStateStream.value
      val freight = Shipment.Freight(
          orderNo = args.orderNo,
          reverseOrderNo = args.reverseOrderNo,
          driverPhone = value.driverPhone,
          carNumber = value.carNumber,
          driverLicense = value.driverLicense!!,
          drivingLicense = value.drivingLicense!!,
          transfer = value.transfer,
      )
      if (!isReturn) orderRepository.shipment(payload = freight)
      else reverseRepository
          .shipment(id = ReverseOrder.Id(orderNo = args.orderNo, reverseOrderNo = args.reverseOrderNo!!),
              payload = freight)
    }
    // A failed result goes through withMessageOnFailure with messageService and is still returned
    // to the caller.
    return result.withMessageOnFailure(messageService = messageService)
  }
}
