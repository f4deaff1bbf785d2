/*
 * Holds the editable state of a moment being created or edited and turns it into a repository
 * call. Every setter replaces the state with a copy through update, and firstError re-derives
 * validation from each new state. submit takes the latest state and picks submit or resendSchedule
 * by mode.
 */
package kx.feature.moment.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.R
import kx.common.TextContent
import kx.common.withMessageOnFailure
import kx.data.moment.CreateMomentPayload
import kx.data.moment.MomentRepository
import kx.model.FileResource
import kx.model.LocationData
import kx.model.MomentProduct
import kx.model.MomentType

@HiltViewModel
class CreateMomentViewModel @Inject constructor(
    private val momentRepository: MomentRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val args: CreateMomentFragmentArgs = CreateMomentFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Edit when the navigation args carry a moment, otherwise New; chosen once and never changes
     * afterwards.
     */
    val mode: CreateMode = args.moment?.let { CreateMode.Edit(it) } ?: CreateMode.New

    private val _uiStateStream = MutableStateFlow(mode.toUiState())
    val uiStateStream: StateFlow<CreateMomentUIState> = _uiStateStream.asStateFlow()

    // First validation error of the current state, or null when the state can be submitted.
    val firstError: StateFlow<TextContent?> = _uiStateStream.map { state ->
        when {
            state.images.isEmpty() && state.content.isEmpty() -> TextContent(R.string.please_select_image_or_input_content)
            // Checked only after the image-or-content rule and only when autoSend is on; for
            // example, autoSendDay 0 or 91 gives the tip, while 1 and 90 pass.
            state.autoSend && (state.autoSendDay !in 1..90) -> TextContent(R.string.auto_send_tips_format, 1, 90)
            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setImages(images: List<FileResource>) = _uiStateStream.update { it.copy(images = images) }

    fun setType(type: MomentType) = _uiStateStream.update { it.copy(type = type) }

    fun setContent(content: String) = _uiStateStream.update { it.copy(content = content) }

    fun clearProduct() = _uiStateStream.update { it.copy(products = emptyList()) }

    /**
     * Appends the new products, then distinctBy keeps the first product per id, so an existing
     * entry wins: [A(id 1)] plus [A'(id 1), B(id 2)] gives [A, B].
     */
    fun addProduct(products: List<MomentProduct>) = _uiStateStream.update {
        val targetProducts = it.products.toMutableList().apply {
            addAll(products)
        }
        it.copy(products = targetProducts.distinctBy { product -> product.id })
    }

    /**
     * remove matches by equality and drops only the first match; nothing changes if the product is
     * absent.
     */
    fun removeProduct(product: MomentProduct) = _uiStateStream.update {
        val targetProducts = it.products.toMutableList().apply {
            remove(product)
        }
        it.copy(products = targetProducts)
    }

    fun setAutoSend(enable: Boolean) = _uiStateStream.update { it.copy(autoSend = enable) }

    fun setAutoSendDay(day: Int) = _uiStateStream.update { it.copy(autoSendDay = day) }

    fun setLocation(enable: Boolean) = _uiStateStream.update { it.copy(location = enable) }

    fun setLocationResult(location: LocationData?) = _uiStateStream.update { it.copy(locationResult = location) }

    /**
     * Runs in viewModelScope's context, so clearing the ViewModel cancels a pending submission.
     */
    suspend fun submit(): Boolean = withContext(viewModelScope.coroutineContext) {
        // The state is read once; setter calls made after this point do not reach this payload.
        val state = _uiStateStream.value
        val payload = CreateMomentPayload(
            type = state.type,
            content = state.content,
            images = state.images,
            products = state.products,
            autoSend = state.autoSend,
            autoSendDay = state.autoSendDay,
            locationResult = if (state.location) state.locationResult else null
        )
        val result = when (mode) {
            CreateMode.New -> momentRepository.submit(payload)
            is CreateMode.Edit -> momentRepository.resendSchedule(mode.moment.id, payload)
        }
        // A failure is reported through messageService; the caller only gets whether it succeeded.
        result.withMessageOnFailure(messageService).isSuccess
    }
}
