/*
 * Builds a paged, searchable list of the user's own products for a moment, picking the data source
 * by the moment type read from saved state. Search text from setSearchName goes through a key
 * stream that is de-duplicated and debounced. Each new key cancels the previous pager and starts a
 * fresh one. A separate multiple-choice flag is exposed read-only for the UI to observe.
 */
package kx.feature.moment.products

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kx.data.invest.InvestRepository
import kx.data.product.ProductRepository
import kx.data.seek.SeekProductFilter
import kx.data.seek.SeekRepository
import kx.model.MomentProduct
import kx.model.MomentType

class ProductPickerViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val seekRepository: SeekRepository,
    private val investRepository: InvestRepository,
    state: SavedStateHandle
) : ViewModel() {

    /**
     * The "type" entry must be present in saved state; the non-null assertion throws while the
     * view model is being built if it is missing.
     */
    private val type: MomentType = state["type"]!!

    /**
     * Starts empty, so the first load searches with an empty name once the 200 ms debounce passes.
     */
    private val keyStream = MutableStateFlow("")
    private val mutableEnableMultipleChoiceStream = MutableStateFlow(false)
    val enableMultipleChoiceStream: StateFlow<Boolean> = mutableEnableMultipleChoiceStream.asStateFlow()

    /**
     * Typing "a" then "ab" within 200 ms yields one query for "ab". transformLatest cancels the
     * running emitAll when a newer key arrives, so pages from an older search stop being emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal val paging: Flow<PagingData<UiItemModel>> = keyStream
        .distinctUntilChanged { old, new -> old == new }
        .debounce(200)
        .transformLatest { key ->

            val flow = when (type) {
                // Because this when is used as a value with no else branch, every MomentType needs
                // a branch here.
                MomentType.PRODUCT_SALE ->
                    productRepository.ownProductPager(key, null, 0)
                        .map {
                            // The inner map converts each item inside one PagingData; the outer
                            // Flow map runs once per PagingData emission.
                            it.map { product ->
                                MomentProduct(product, false)
                            }
                        }
                        .map { UiItemModel.transformer(it, type) }

                MomentType.PRODUCT_INVESTMENT ->
                    investRepository.searchOwnProductPager(key)
                        .map {
                            it.map { product ->
                                MomentProduct(product)
                            }
                        }
                        .map { UiItemModel.transformer(it, type) }

                MomentType.PRODUCT_SEEK ->
                    seekRepository.ownProductsPager(
                        SeekProductFilter(
                            name = key,
                            null,
                            0,
                        )
                    )
                        .map {
                            it.map { product ->
                                MomentProduct(product)
                            }
                        }
                        .map { UiItemModel.transformer(it, type) }

                MomentType.PRODUCT_EXPIRATION ->
                    productRepository.ownProductPager(key, true, 0)
                        .map {
                            it.map { product ->
                                MomentProduct(product, true)
                            }
                        }
                        .map { UiItemModel.transformer(it, type) }
            }

            // Suspends while collecting the chosen pager until a newer key cancels this block.
            emitAll(flow)
        }

    fun setEnableMultipleChoice(enable: Boolean) {
        mutableEnableMultipleChoiceStream.value = enable
    }

    fun setSearchName(name: String) {
        // A StateFlow ignores a value equal to its current one, so setting the same name twice
        // starts no new search.
        keyStream.value = name
    }
}
