/*
 * Backs an image preview screen for a product received through navigation arguments, exposing that
 * product as a state flow that, for the user's own product, is kept in step with the repository's
 * watched copy. Favorite toggling, ordering and shelf changes each pass their repository result
 * through withMessageOnFailure with the message service, and the boolean variants report only
 * success. Merchant certification is looked up through the product owner's user record.
 */
package kx.feature.product.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.OrderRepository
import kx.data.product.ProductRepository
import kx.data.user.UserRepository
import kx.model.Product
import kx.ui.withViewModelContext

class ImagePreviewViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val messageService: MessageService,
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val args: ImagePreviewFragmentArgs = ImagePreviewFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Seeded with the argument product so collectors get a value before any repository emission
     * arrives.
     */
    private val _productStream = MutableStateFlow(args.product)
    val productStream: StateFlow<Product> = _productStream.asStateFlow()

    init {
        if (args.isOwn) {
            viewModelScope.launch {
                productRepository.watching(args.product.barcode).collectLatest {
                    _productStream.value = it
                }
            }
        }
    }

    suspend fun toggleFav(): Boolean = withViewModelContext {
        // Sends the latest streamed favorite flag, treating null as not favorited.
        productRepository.toggleFavorite(
            args.product.barcode,
            _productStream.value.isFav ?: false
        ).withMessageOnFailure(messageService).isSuccess
    }

    suspend fun tryOrder(): Result<Unit> = withViewModelContext {
        orderRepository.tryOrder(args.product.barcode).withMessageOnFailure(messageService)
    }

    // Certification of the product owner's merchant account, or -1 when it can't be determined.
    suspend fun merchantState(): Int {
        val userId = args.product.userId ?: return -1
        // A failed lookup, an absent merchant or an absent certification all give the same -1.
        return userRepository.userInformation(userId).getOrNull()?.merchant?.certification
            ?: -1
    }

    suspend fun changeShelf(product: Product, isOn: Boolean): Boolean {
        return productRepository.changeShelf(product.barcode, isOn)
            .withMessageOnFailure(messageService).isSuccess
    }
}
