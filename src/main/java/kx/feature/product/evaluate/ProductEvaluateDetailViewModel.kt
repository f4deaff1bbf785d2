/*
 * Loads the product named in the navigation arguments and pairs it with the current user to build
 * the detail screen state. combine waits for both a product and a non-null user. If the repository
 * returns null, the product flow never emits, so uiState stays null.
 */
package kx.feature.product.evaluate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kx.data.product.ProductRepository
import kx.data.user.UserRepository

class ProductEvaluateDetailViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val args = ProductEvaluateDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val uiState: StateFlow<ProductEvaluateDetailUiState?> = flow {
        val product = productRepository.detail(args.product) ?: return@flow
        emit(product)
    }.combine(userRepository.userStream.filterNotNull()) { product, user ->
        val isBuyer = product.userId == null || product.userId != user.id
        ProductEvaluateDetailUiState(
            product,
            if (args.customerId > 0 && isBuyer) {
                args.customerId
            } else null,
            isBuyer,
            if (args.anchor > 0) args.anchor else null
        )
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
