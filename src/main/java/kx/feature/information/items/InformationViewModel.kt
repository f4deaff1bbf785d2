/*
 * Keeps the information screen's UI state in a state flow and, once per view model instance, loads
 * the information categories from the repository into that state.
 */
package kx.feature.information.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.data.product.CategoryRepository

class InformationViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    /**
     * Only this class writes the state, and outside code reads it through the read-only
     * uiStateStream view.
     */
    private val _uiStateStream = MutableStateFlow(InformationUiState())
    val uiStateStream = _uiStateStream
        .asStateFlow()

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // until it finishes the categories keep their default from InformationUiState().
        viewModelScope.launch {
            _uiStateStream.update {
                val categories = categoryRepository.informationCategories()
                it.copy(categories = categories)
            }
        }
    }
}
