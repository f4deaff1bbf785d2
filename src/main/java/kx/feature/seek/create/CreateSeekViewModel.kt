/*
 * Holds the form state for creating or editing a seek product and publishes it as a read-only
 * StateFlow. The mode is fixed once from the navigation arguments, and init then fills the state
 * from an existing product, a fetched detail or a saved draft, recording that result as the
 * baseline. The setters each replace one field through update, submit turns the current state into
 * a payload for create or update, and saveCache stores it as a draft. isContentEdited compares the
 * live state against the baseline.
 */
package kx.feature.seek.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.seek.SeekProductPayload
import kx.data.seek.SeekRepository
import kx.model.Area
import kx.model.FileResource
import kx.model.ProductCategory
import kx.model.SeekProduct
import kx.model.Specifications
import kx.ui.withViewModelContext

class CreateSeekViewModel @Inject constructor(
    private val seekRepository: SeekRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val args = CreateSeekFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * A passed product takes precedence over seekId, and a seekId of zero or below counts as
     * absent; for example, product null with seekId 5 gives Remote(5), while seekId 0 gives New.
     */
    val mode: CreateMode = when {
        args.product != null -> CreateMode.Edit.Local(args.product!!)
        args.seekId != null && args.seekId!! > 0 -> CreateMode.Edit.Remote(args.seekId!!)
        else -> CreateMode.New
    }

    private val _uiStateStream = MutableStateFlow(CreateSeekUiState())
    val uiStateStream = _uiStateStream.asStateFlow()
    /**
     * This is the baseline for isContentEdited. An edit load or a non-empty cache load replaces it.
     */
    private var originalState = _uiStateStream.value

    /**
     * Loading runs in viewModelScope, so observers first see the default CreateSeekUiState until
     * the coroutine assigns the loaded one.
     */
    init {
        viewModelScope.launch {
            when (mode) {
                is CreateMode.Edit -> {
                    _uiStateStream.value = when (mode) {
                        is CreateMode.Edit.Local -> loadEdit(mode.product)
                        is CreateMode.Edit.Remote -> loadEdit(mode.id)
                    }
                    // The baseline is taken after loading so that the loaded content itself does
                    // not count as an edit.
                    originalState = _uiStateStream.value
                }
                CreateMode.New -> {
                    // When no non-empty draft exists, both the state and the baseline stay at
                    // their defaults.
                    loadFromCache()
                }
            }
        }
    }

    fun setName(name: String) {
        _uiStateStream.update { it.copy(name = name) }
    }

    fun setImages(images: List<FileResource>) {
        _uiStateStream.update { it.copy(images = images) }
    }

    fun setCategories(categories: List<ProductCategory>?) {
        _uiStateStream.update { it.copy(categories = categories ?: emptyList()) }
    }

    fun setSpecifications(specifications: Specifications?) {
        _uiStateStream.update { it.copy(specifications = specifications) }
    }

    fun setPrice(price: Amount?) {
        _uiStateStream.update { it.copy(price = price) }
    }

    fun setQuantity(quantity: Int?) {
        _uiStateStream.update { it.copy(quantity = quantity) }
    }

    fun setAreas(areas: List<Area>) {
        _uiStateStream.update { it.copy(areas = areas) }
    }

    fun setSyncMoment(enable: Boolean) {
        _uiStateStream.update { it.copy(syncMoment = enable) }
    }

    /**
     * Returns true only when the repository call succeeds; a failed result is passed to
     * messageService before isSuccess is read.
     */
    suspend fun submit(): Boolean = withViewModelContext {
        // The payload takes the last entry of categories, so categories must be non-empty here
        // because last() throws on an empty list.
        _uiStateStream.value.run {
            SeekProductPayload(
                name = name,
                images = images,
                category = categories.last(),
                specifications = specifications?.toString(),
                price = price,
                quantity = quantity,
                areas = areas,
                syncMoment = syncMoment
            )
        }.let { payload ->
            when (val mode = mode) {
                is CreateMode.Edit -> seekRepository.update(mode.id, payload)
                CreateMode.New -> seekRepository.create(payload)
            }
        }.withMessageOnFailure(messageService).isSuccess
    }

    /**
     * The whole current state is written as the draft that loadFromCache restores in New mode.
     */
    suspend fun saveCache(): Unit = withViewModelContext {
        seekRepository.editCache.save(
            _uiStateStream.value.toCache()
        )
    }

    private suspend fun loadFromCache() {
        seekRepository.editCache.get()
            ?.takeIf { !it.isEmpty() }
            ?.let { CreateSeekUiState(it) }
            ?.also { _uiStateStream.value = it }
            ?.also { originalState = _uiStateStream.value }
    }

    private fun loadEdit(product: SeekProduct): CreateSeekUiState {
        return product.toUiState()
    }

    /**
     * If the detail lookup returns null, editing starts from an empty default state.
     */
    private suspend fun loadEdit(seekId: Int): CreateSeekUiState {
        return (seekRepository.detail(seekId)
            ?.toUiState()
            ?: CreateSeekUiState())
    }

    private fun SeekProduct.toUiState(): CreateSeekUiState {
        return CreateSeekUiState(
            name = name,
            images = images.map { FileResource.Remote(it, "image/*") },
            categories = listOfNotNull(category),
            specifications = Specifications(specifications ?: ""),
            price = price,
            quantity = quantity,
            areas = areas,
            syncMoment = true,
            requireReloadAll = true
        )
    }

    // Compares every field except requireReloadAll.
    fun isContentEdited(): Boolean {
        // The current state borrows the baseline's requireReloadAll before the two states are
        // compared with !=.
        val currentState = _uiStateStream.value.copy(requireReloadAll = originalState.requireReloadAll)
        return originalState != currentState
    }
}
