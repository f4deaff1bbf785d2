/*
 * Holds the state of an order-creation screen for the product whose barcode arrives in the
 * navigation arguments. Three independent coroutines started in init load the product, the default
 * address and the remote config into one UiState flow, and the setters change that same state as
 * the user edits the form. amountStream derives the total from that state. createOrder checks the
 * form and submits a payload built from the current state, and pay then prepares payment with the
 * loaded product's merchant id, so it only succeeds once the product has loaded.
 */
package kx.feature.order.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.MessageException
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.RemoteAppConfigProvider
import kx.data.order.OrderRepository
import kx.data.payment.PaymentRepository
import kx.data.payment.PreparePayment
import kx.data.product.ProductRepository
import kx.data.user.UserAddressRepository
import kx.data.user.UserRepository
import kx.model.OrderDeliveryMethod
import kx.model.PayType
import kx.model.PaymentTypeFilter
import kx.model.User
import kx.model.UserAddress
import kx.ui.withViewModelContext

/**
 * Results come back as Result values, and most failures are also passed through
 * withMessageOnFailure so messageService can report them.
 */
internal class CreateOrderViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val userAddressRepository: UserAddressRepository,
    private val remoteAppConfigProvider: RemoteAppConfigProvider,
    private val orderRepository: OrderRepository,
    private val messageService: MessageService,
    private val userRepository: UserRepository,
    private val paymentRepository: PaymentRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once at construction. Every product lookup in init uses this barcode.
     */
    private val productBarcode =
        CreateOrderFragmentArgs.fromSavedStateHandle(savedStateHandle).barcode

    val userStream: Flow<User?>
        get() = userRepository.userStream

    /**
     * Every write goes through update with copy, so the three init coroutines can finish in any
     * order without erasing each other's fields.
     */
    private val _uiStateStream = MutableStateFlow(UiState())
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    // Total = price * quantity + deposit + security deposit
    val amountStream: Flow<Amount> = _uiStateStream.map {
        (it.product?.price ?: Amount.ZERO)
            .times(it.quantity)
            .plus(it.product?.deposit ?: Amount.ZERO)
            .plus(it.product?.securityDeposit ?: Amount.ZERO)
    }

    /**
     * Stays null until the product's merchant is known. It also stays null when supportsType
     * fails, because getOrNull turns that failure into null.
     */
    private val _paymentFilter = MutableStateFlow<PaymentTypeFilter?>(null)
    val paymentFilter = _paymentFilter.asStateFlow()

    init {
        viewModelScope.launch {
            val product = productRepository.detail(productBarcode)
            // The starting quantity is the product's moq, or 1 without one. For example, with moq
            // 5 and price 10, amountStream yields 50 plus both deposits.
            _uiStateStream.update {
                it.copy(
                    product = product,
                    quantity = product?.moq ?: 1,
                )
            }
            // The payment filter is only fetched when the product, its merchant and its id are all
            // non-null.
            product?.merchant?.id?.let {
                _paymentFilter.value = paymentRepository.supportsType(it).getOrNull()
            }
        }
        viewModelScope.launch {
            // If there is no default address, address keeps the value it has in UiState().
            val address = userAddressRepository.getDefault(false) ?: return@launch
            setAddress(address)
        }
        viewModelScope.launch {
            // If there is no config, depositReturnDays keeps its UiState() default.
            val config = remoteAppConfigProvider.getRemoteAppConfig() ?: return@launch
            _uiStateStream.update {
                it.copy(
                    depositReturnDays = config.securityDepositReturnDays,
                )
            }
        }
    }

    fun setAddress(address: UserAddress) {
        _uiStateStream.update {
            it.copy(address = address)
        }
    }

    fun setQuantity(quantity: Int) {
        _uiStateStream.update {
            it.copy(quantity = quantity)
        }
    }

    fun setDeliveryMethod(method: OrderDeliveryMethod) {
        _uiStateStream.update {
            it.copy(deliveryMethod = method)
        }
    }

    fun setRemark(remark: String) {
        _uiStateStream.update {
            it.copy(remark = remark)
        }
    }

    fun setPayType(@PayType type: Int) {
        _uiStateStream.update {
            it.copy(payType = type)
        }
    }

    /**
     * The delivery method is checked first, then the pay type. The first missing one ends the call
     * with a failure that carries a message. A null payload returns a failure directly.
     */
    suspend fun createOrder(): Result<String> = withViewModelContext {
        if (_uiStateStream.value.deliveryMethod == null) {
            return@withViewModelContext Result.failure<String>(MessageException("请选择发货方式"))
                .withMessageOnFailure(messageService)
        }
        if (_uiStateStream.value.payType == null) {
            return@withViewModelContext Result.failure<String>(MessageException("请选择支付方式"))
                .withMessageOnFailure(messageService)
        }
        val payload = _uiStateStream.value.toPayload()
            ?: return@withViewModelContext Result.failure<String>(MessageException("参数错误"))
        orderRepository.createOrder(payload = payload).withMessageOnFailure(messageService)
    }

    /**
     * The order argument is passed to preparePayment as given. The call fails when the product or
     * its merchant has not loaded.
     */
    suspend fun pay(order: String): Result<PreparePayment> {
        val merchant = uiStateStream.value.product?.merchant ?: return Result.failure(
            MessageException("获取支付失败"),
        )
        return paymentRepository.preparePayment(order, merchant.id).withMessageOnFailure(messageService)
    }

}
