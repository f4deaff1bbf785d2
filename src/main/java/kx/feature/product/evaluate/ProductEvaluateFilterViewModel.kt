/*
 * Keeps two copies of the product evaluation filter: filterStream holds the applied filter and
 * uiStateStream holds a draft that the user edits. Setting the open flag copies the applied filter
 * into the draft. accept makes the draft the applied filter, and reset clears both copies; each of
 * them then closes.
 */
package kx.feature.product.evaluate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductEvaluateFilterViewModel @Inject constructor() : ViewModel() {
    /**
     * This flag is the only thing that drives draft copying, so open must be called for the draft
     * to be refreshed.
     */
    private val _openStream = MutableStateFlow(false)
    val openStream: StateFlow<Boolean> = _openStream.asStateFlow()

    private val _filterStream = MutableStateFlow(ProductEvaluateFilterUiState())
    val filterStream: StateFlow<ProductEvaluateFilterUiState> = _filterStream.asStateFlow()

    private val _uiStateStream = MutableStateFlow(ProductEvaluateFilterUiState())
    val uiStateStream: StateFlow<ProductEvaluateFilterUiState> = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            // Each time the filter opens, editing restarts from the applied filter.
            openStream.filter { it }.collectLatest {
                _uiStateStream.value = _filterStream.value
            }
        }
    }

    fun open() {
        _openStream.value = true
    }

    fun close() {
        _openStream.value = false
    }

    fun reset() {
        _uiStateStream.value = ProductEvaluateFilterUiState()
        // Both copies are cleared, so the next open copies an empty filter into the draft rather
        // than the old one.
        _filterStream.value = ProductEvaluateFilterUiState()
        close()
    }

    fun accept() {
        // The draft becomes the applied filter before close, so observers of filterStream see the
        // new filter.
        _filterStream.value = _uiStateStream.value
        close()
    }

    /**
     * Only the draft changes. update may run the block more than once if another writer changes
     * the value at the same time.
     */
    fun updateUiStateFilter(block: (ProductEvaluateFilterUiState) -> ProductEvaluateFilterUiState) =
        _uiStateStream.update(block)
}
