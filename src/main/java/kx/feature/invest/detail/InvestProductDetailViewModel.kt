/*
 * Holds the state of the invest product detail screen. On creation it reads the product id from
 * the saved state. It then combines the repository's detail stream for that id with the user
 * stream and republishes the latest load state through investStream. uiStateStream records whether
 * the product belongs to the signed-in user. toggleFavorite and toggleShelfState act on the last
 * loaded product and do nothing when none is loaded yet.
 */
package kx.feature.invest.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.invest.InvestRepository
import kx.data.user.UserRepository
import kx.model.InvestProduct
import kx.model.LoadState
import kx.ui.withViewModelContext

class InvestProductDetailViewModel
@Inject constructor(
    private val investRepository: InvestRepository,
    private val messageService: MessageService,
    userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Construction throws if the saved state lacks an id or holds a null one, because
    // fromSavedStateHandle rejects both cases.
    val args = InvestProductDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _investStream = MutableStateFlow<LoadState<InvestProduct>>(value = LoadState.Loading())
    val investStream: StateFlow<LoadState<InvestProduct>> = _investStream.asStateFlow()

    private val _uiStateStream = MutableStateFlow(value = UiState())
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            combine(
                investRepository.detailStream(args.id), userRepository.userStream
            ) { state, user -> state to user }
                .collectLatest { (state, user) ->
                    _investStream.value = state

                    // The product is the user's own when its customer id matches the signed-in user
                    _uiStateStream.update {
                        it.copy(isOwnProduct = user != null && state.current?.customerId == user.id)
                    }
                }
        }
    }

    suspend fun toggleFavorite() = withViewModelContext {
        // Returns false when no product is loaded. Otherwise it returns whether the repository
        // call succeeded, after any failure is reported through messageService.
        val product = _investStream.value.current ?: return@withViewModelContext false

        // The id comes from args, and the product's current isFav flag is passed along with it.
        investRepository.toggleFavorite(args.id, product.isFav)
            .withMessageOnFailure(messageService)
            .isSuccess
    }

    suspend fun toggleShelfState(): Unit = withViewModelContext {
        val product = _investStream.value.current ?: return@withViewModelContext

        // The flag is true for any status other than 0, so status 1 gives true and 0 gives false.
        // This call uses product.id rather than args.id, and its result is discarded.
        investRepository.changeShelf(product.id, product.status != 0)
    }
}
