/*
 * Loads one product by barcode from the navigation arguments and exposes it, along with derived
 * view state, as StateFlows for the detail screen. Coroutines started in init feed the private
 * streams: the product load, an ownership check against the signed-in user, a destination-address
 * label and optional similar-product recommendations. The evaluate stream is derived from the
 * product stream plus remote config and the user. The suspend actions (favourite, order, shelf,
 * merchant lookup) act on the same barcode, and failures are reported through the message service.
 */
package kx.feature.product.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.AuthStateProvider
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.RemoteAppConfigProvider
import kx.data.order.OrderRepository
import kx.data.product.ProductRepository
import kx.data.system.AreaRepository
import kx.data.user.UserRepository
import kx.model.LoadState
import kx.model.Product
import kx.model.ProductWithEvaluate
import kx.model.UserAddress
import kx.model.currentValue
import kx.model.result
import kx.ui.withViewModelContext

class ProductDetailViewModel @Inject constructor(
    internal val productRepository: ProductRepository,
    private val orderRepository: OrderRepository,
    savedStateHandle: SavedStateHandle,
    private val authStateProvider: AuthStateProvider,
    private val userRepository: UserRepository,
    private val messageService: MessageService,
    private val areaRepository: AreaRepository,
    internal val remoteAppConfigProvider: RemoteAppConfigProvider,
) : ViewModel() {

    /**
     * Built once from the saved state, so the barcode stays the same for the whole life of the
     * view model.
     */
    val args: ProductDetailFragmentArgs =
        ProductDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val barcode get() = args.barcode

    /**
     * Starts as Loading. It is written only by the repository collector in init and by
     * updateAddress.
     */
    private val _productStream: MutableStateFlow<LoadState<ProductWithEvaluate>> =
        MutableStateFlow(LoadState.Loading())
    val productStream: StateFlow<LoadState<ProductWithEvaluate>> = _productStream.asStateFlow()

    private val _uiStateStream: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()


    internal val _recommendsStream: MutableStateFlow<List<Product>> = MutableStateFlow(emptyList())
    val recommendsStream: StateFlow<List<Product>> = _recommendsStream.asStateFlow()

    private val _toAddressStream: MutableStateFlow<String> = MutableStateFlow("")
    val toAddressStream: StateFlow<String> = _toAddressStream.asStateFlow()

    /**
     * Emits only for loaded products where remote config enables evaluations and an evaluation
     * exists, which is why the later non-null assertion holds. A signed-out user maps to customer
     * id 0. The value is null until the first matching emission.
     */
    val evaluate: StateFlow<UiItemModel.Evaluate?> = _productStream.mapNotNull { it.current }
        .filter { productWithEvaluate ->
            // only when evaluations are enabled remotely and the product has one
            remoteAppConfigProvider.getRemoteAppConfig()?.run {
                productEvaluateEnable &&
                        productWithEvaluate.evaluate != null
            } == true
        }
        .combine(
            userRepository.userStream
        ) { evaluate, user ->
            UiItemModel.Evaluate(
                product = evaluate.product,
                evaluate = evaluate.evaluate!!,
                currentCustomerId = user?.id ?: 0,
                count = evaluate.count,
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch {
            // Loading emissions are dropped, so a refresh keeps the last Success or Failure on
            // screen instead of falling back to Loading.
            productRepository.detailWithEvaluateStream(barcode)
                .filter { !it.isLoading }
                .collectLatest { state ->
                    _productStream.update { state }
                }
        }

        // Runs again whenever either the user or the loaded product changes, keeping isOwnProduct
        // current after login, logout or a reload.
        viewModelScope.launch {
            //observe product
            combine(
                userRepository.userStream,
                productStream.result().filterNotNull()
            ) { user, product ->
                user?.id == product.product.userId
            }.collectLatest { isSelf ->
                _uiStateStream.update { it.copy(isOwnProduct = isSelf) }
            }
        }

        viewModelScope.launch {
            // Areas are reloaded only when the area code changes, for example after updateAddress
            // picks a different area.
            _productStream.filterIsInstance<LoadState.Success<ProductWithEvaluate>>()
                .mapNotNull { it.value.product.toAddress }
                .distinctUntilChangedBy { it.area.code }
                .collectLatest(::loadAreas)

        }

        // Recommendations are fetched, 12 at most, on each authorized auth-state emission, and
        // only when the arguments ask for them.
        if (args.showRecommend) {
            viewModelScope.launch {
                authStateProvider.authStateStream
                    .filter { it.isAuthorized }
                    .collectLatest {
                        _recommendsStream.value = productRepository.similarProducts(barcode, 12)
                    }
            }
        }
    }

    suspend fun toggleFav() = withViewModelContext {
        // The current favourite state is passed so the repository can flip it. It is treated as
        // not-favourite when no product is loaded.
        val isFav = _productStream.currentValue?.product?.isFav ?: false
        productRepository.toggleFavorite(barcode, isFav).withMessageOnFailure(messageService).isSuccess
    }

    suspend fun tryOrder() = withViewModelContext {
        orderRepository.tryOrder(barcode)
            .withMessageOnFailure(messageService)
    }

    /**
     * Returns -1 when no product is loaded, the user lookup fails, or the user has no merchant
     * data.
     */
    suspend fun merchantState() = _productStream.value.current?.product?.userId?.let { uid ->
        userRepository.userInformation(uid).getOrNull()
    }?.merchant?.certification ?: -1


    private fun loadAreas(address: UserAddress) {
        viewModelScope.launch {
            // Parent area names are joined with "·", so parents named A and B give "A·B". An empty
            // result falls back to the raw address text.
            _toAddressStream.value = areaRepository.getParents(address.area.code)
                .joinToString("·") { it.name }
                .takeIf { it.isNotEmpty() } ?: address.address
        }
    }

    fun updateAddress(address: UserAddress) {
        // Only a Success state gets the new address. Loading and Failure are replaced by fresh,
        // empty instances.
        _productStream.update {
            when (it) {
                is LoadState.Success -> LoadState.Success(
                    it.value.copy(product = it.value.product.copy(toAddress = address))
                )

                is LoadState.Loading -> LoadState.Loading()
                is LoadState.Failure -> LoadState.Failure()
            }
        }
    }

    /**
     * Returns whether the shelf change succeeded; on failure a message is also shown.
     */
    suspend fun changeShelf(product: Product, isOn: Boolean) =
        productRepository.changeShelf(product.barcode, isOn)
            .withMessageOnFailure(messageService).isSuccess

}
