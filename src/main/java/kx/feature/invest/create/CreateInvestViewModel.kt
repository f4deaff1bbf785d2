/*
 * Keeps the create-or-edit form for an invest product in a StateFlow. The mode comes from the
 * navigation args, each setter copies one field into the state, and submit sends the current state
 * as a payload to the repository's update or create call. In New mode a non-empty cached draft
 * replaces the blank starting state, and saveCache writes the draft back. isContentEdited compares
 * the current state with the starting snapshot.
 */
package kx.feature.invest.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kx.common.Amount
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.invest.InvestRepository
import kx.model.FileResource
import kx.model.ProductCategory
import kx.model.SelectedArea
import kx.ui.withViewModelContext

class CreateInvestViewModel @Inject constructor(
    private val investRepository: InvestRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val args = CreateInvestFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * A product in the args means that product is being edited; without one the form starts blank.
     */
    val mode: CreateMode = args.product?.let { CreateMode.Edit(it) } ?: CreateMode.New

    private val _uiStateStream = MutableStateFlow(
        when (mode) {
            is CreateMode.Edit -> CreateInvestUiState(mode.product)
            else -> CreateInvestUiState()
        }
    )

    val uiStateStream = _uiStateStream.asStateFlow()

    /**
     * This is the baseline for isContentEdited. It is a var so loadFromCache can move it to a
     * restored draft.
     */
    private var originalState = _uiStateStream.value

    init {
        // Only new entries read the cache, so editing an existing product never loads a draft over
        // it.
        if (mode == CreateMode.New) {
            viewModelScope.launch {
                loadFromCache()
            }
        }
    }

    fun setName(name: String) {
        _uiStateStream.update { it.copy(name = name) }
    }

    fun setImages(images: List<FileResource>) {
        _uiStateStream.update { it.copy(images = images) }
    }

    fun setCustomPrice(enable: Boolean) {
        _uiStateStream.update { it.copy(isCustomPrice = enable) }
    }

    fun setIntroduction(introduction: String) {
        _uiStateStream.update { it.copy(introduction = introduction) }
    }

    fun setCategories(categories: Pair<ProductCategory, ProductCategory>?) {
        _uiStateStream.update {
            it.copy(
                categories = categories?.let { only2CanBeShownCategories -> listOf(only2CanBeShownCategories.first, only2CanBeShownCategories.second) } ?: emptyList()
            )
        }
    }

    fun setAreas(area: SelectedArea?) {
        _uiStateStream.update { it.copy(area = area) }
    }

    fun setPrice(min: Amount, max: Amount) {
        // Builds a closed range in the order given, e.g. min 10 and max 50 become 10..50.
        _uiStateStream.update { it.copy(customPrice = min..max) }
    }

    fun setSyncMoment(enable: Boolean) {
        _uiStateStream.update { it.copy(syncMoment = enable) }
    }

    /**
     * Runs in the ViewModel's coroutine context. It returns whether the repository result
     * succeeded, after passing that result to withMessageOnFailure with messageService.
     */
    suspend fun submit(): Boolean = withContext(viewModelScope.coroutineContext) {
        val payload = _uiStateStream.value
        val result = when (mode) {
            is CreateMode.Edit -> investRepository.update(mode.product.id, payload.toPayload())
            CreateMode.New -> investRepository.create(payload.toPayload())
        }
        result.withMessageOnFailure(messageService).isSuccess
    }

    suspend fun saveCache() {
        withViewModelContext {
            investRepository.savePayloadCache(
                uiStateStream.value.toCache()
            )
        }
    }

    fun isContentEdited() =
        uiStateStream.value.let {
            // Uses equals on the state, so any field that differs from the snapshot counts as an
            // edit.
            originalState != it
        }

    private suspend fun loadFromCache() {
        investRepository.getPayloadCache()?.let {
            // An empty cache is skipped, leaving the blank state and its snapshot unchanged.
            if (it.isEmpty()) {
                return@let
            }
            _uiStateStream.value = CreateInvestUiState(it)
            // The restored draft becomes the baseline, so reopening a draft alone is not reported
            // as edited.
            originalState = _uiStateStream.value
        }
    }
}
