/*
 * Backs a screen for creating or editing a product. It picks a mode from the navigation arguments
 * and loads the starting form state from a passed product, a repository lookup by barcode, or a
 * saved draft. Setters change that state only through updateState. A second flow keeps the state
 * as it was loaded, so isContentEdited can compare against it. saveCache stores the current form
 * as a draft, and submit sends it as a create or update call and reports whether it succeeded.
 */
package kx.feature.product.create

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
import kx.data.product.ProductRepository
import kx.model.Area
import kx.model.DeliveryType
import kx.model.FileResource
import kx.model.Product
import kx.model.ProductCategory
import kx.model.ProductTag
import kx.model.ProductTags
import kx.model.Specifications
import kx.ui.withViewModelContext

class CreateProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val args = CreateProductFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * A product argument takes precedence over a barcode. If both are null the screen is in New
     * mode.
     */
    val uiMode: CreateMode = args.product?.let { CreateMode.Edit.Local(it) }
        ?: args.barcode?.let { CreateMode.Edit.Remote(it) }
        ?: CreateMode.New

    private val _uiStateStream = MutableStateFlow(CreateProductUiState())
    val uiStateStream = _uiStateStream.asStateFlow()
    /**
     * The baseline starts as the default empty state. For New mode with no usable draft, edits are
     * therefore measured against the defaults.
     */
    private val _originalStateStream = MutableStateFlow(_uiStateStream.value)

    val isContentEdited: Boolean
        get() {
            // requireReloadAll is copied from the current state, so a change to that flag alone
            // never counts as an edit.
            val oldUiState = _originalStateStream.value.copy(
                requireReloadAll = _uiStateStream.value.requireReloadAll
            )
            return oldUiState != _uiStateStream.value
        }

    init {
        viewModelScope.launch {
            // Loading runs in a coroutine, so uiStateStream shows the default state until it
            // finishes. Each loader sets both flows to the same value, so isContentEdited is false
            // right after loading.
            when (val mode = uiMode) {
                is CreateMode.Edit.Local -> loadEdit(mode.product)
                is CreateMode.Edit.Remote -> loadEdit(mode.barcode)
                CreateMode.New -> loadCache()
            }
        }
    }

    // ------------ Interaction ---------------
    fun setName(name: String) = updateState { copy(name = name) }
    fun setImages(images: List<FileResource>) = updateState { copy(images = images) }
    fun setCategories(categories: List<ProductCategory>) =
        updateState { copy(categories = categories) }

    fun setSpecifications(specifications: Specifications) =
        updateState { copy(specifications = specifications) }

    fun setPrice(price: Amount?) = updateState { copy(price = price) }
    fun setInventory(inventory: Int) = updateState { copy(inventory = inventory) }
    fun setMinQuantity(minQuantity: Int) = updateState { copy(moq = minQuantity) }
    fun setShelfLifeMonth(shelfLifeMonth: Int) = updateState { copy(shelfLifeMonth = shelfLifeMonth) }
    fun setProductionDate(productionDate: Long) =
        updateState { copy(productionDate = productionDate) }

    fun setShipAddress(shipAddress: List<Area>) = updateState { copy(shipAddress = shipAddress) }
    fun setIsSelfLifting(selfLifting: Boolean) = updateState { copy(isSelfLifting = selfLifting) }
    fun setProductTags(productTag: ProductTag) =
        updateState { copy(productTags = productTags.copy(productTag)) }

    /**
     * Only the tag's value is replaced. Its other fields stay as they were.
     */
    fun setTemporary(temporary: Int?) =
        updateState { copy(productTags = productTags.copy(temporary = productTags.temporary.copy(value = temporary))) }

    fun setDeposit(deposit: Amount?) =
        updateState { copy(productTags = productTags.copy(deposit = productTags.deposit.copy(value = deposit))) }

    fun setSecurityDeposit(securityDeposit: Amount?) =
        updateState { copy(productTags = productTags.copy(securityDeposit = productTags.securityDeposit.copy(value = securityDeposit))) }

    fun setSyncMoment(enable: Boolean) = updateState { copy(syncMoment = enable) }

    fun setRemark(remark: String) = updateState { copy(remark = remark) }

    // ------------ Data Process ---------------
    private fun loadEdit(product: Product) {
        _uiStateStream.value = product.toUiState()
        _originalStateStream.value = _uiStateStream.value
    }

    private suspend fun loadEdit(barcode: String) {
        // If the lookup returns null, the form falls back to an empty state, and that empty state
        // also becomes the baseline.
        _uiStateStream.value = productRepository.detail(barcode)
            ?.toUiState()
            ?: CreateProductUiState()
        _originalStateStream.value = _uiStateStream.value
    }

    private suspend fun loadCache() {
        val cache = productRepository.createProductCache.get()

        // A null or empty draft leaves both the form and the baseline at their defaults.
        if (cache != null && !cache.isEmpty()) {
            _uiStateStream.value = CreateProductUiState(cache)
            _originalStateStream.value = _uiStateStream.value
        }
    }

    /**
     * Stores the current form whatever the mode, including edit modes.
     */
    suspend fun saveCache() {
        withViewModelContext {
            productRepository.createProductCache.save(_uiStateStream.value.toCache())
        }
    }

    suspend fun submit(): Boolean = withViewModelContext {
        val uiState = _uiStateStream.value

        // Both Local and Remote edit modes take this branch and update by the barcode exposed on
        // Edit.
        when (val mode = uiMode) {
            is CreateMode.Edit -> productRepository.update(
                mode.barcode,
                uiState.toPayload()
            )

            // On failure withMessageOnFailure hands the result to messageService, and isSuccess
            // turns the outcome into the Boolean returned to the caller.
            CreateMode.New -> productRepository.create(uiState.toPayload())
        }.withMessageOnFailure(this@CreateProductViewModel.messageService).isSuccess
    }

    private fun Product.toUiState(): CreateProductUiState {
        return CreateProductUiState(
            name,
            images.map { FileResource.Remote(it, "image/*") },
            category?.let { listOf(it) } ?: listOf(),
            Specifications(specifications),
            price,
            inventory,
            moq,
            expiryMonth,
            productionDate?.time ?: 0L,
            areas ?: listOf(),
            deliveryType == DeliveryType.SelfLifting,
            ProductTags(
                temporary = ProductTag.Temporary(remainDays, isTemporary),
                deposit = ProductTag.Deposit(deposit, isDeposit),
                securityDeposit = ProductTag.SecurityDeposit(securityDeposit, isSecurityDeposit),
                damage = ProductTag.Damage(isDamage)
            ),
            true,
            description ?: "",
            true
        )
    }

    /**
     * MutableStateFlow.update retries against the latest value, so setter calls that overlap do
     * not overwrite each other's changes.
     */
    private fun updateState(block: CreateProductUiState.() -> CreateProductUiState) {
        _uiStateStream.update { it.block() }
    }
}
