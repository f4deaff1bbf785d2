/*
 * Holds the product screen's state as three read-only StateFlows: the category list, the current
 * filter and the selected category. The categories load once when the model is created. The filter
 * and selection change only through the two setters.
 */
package kx.feature.product.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kx.data.product.CategoryRepository
import kx.model.ProductCategory

class ProductsViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    private val _categoriesStream = MutableStateFlow<List<ProductCategory>>(listOf())
    val categoriesStream = _categoriesStream.asStateFlow()

    private val _filterStream = MutableStateFlow(FilterUiModel())
    val filterStream = _filterStream.asStateFlow()

    /**
     * Null until selectedCategory is first called, so collectors must handle the no-selection
     * case.
     */
    private val _selectedStream = MutableStateFlow<ProductCategory?>(null)
    val selectedStream = _selectedStream.asStateFlow()

    init {
        viewModelScope.launch {
            // The repository result is copied into a mutable list so a fixed entry with id 0 can
            // be put at index 0 ahead of every loaded category. The stream stays an empty list
            // until this coroutine finishes.
            _categoriesStream.value = categoryRepository.categories().toMutableList().apply {
                add(0, ProductCategory(0, "", "推荐"))
            }
        }
    }

    fun setFilter(filter: FilterUiModel) {
        _filterStream.value = filter
    }

    fun selectedCategory(category: ProductCategory) {
        _selectedStream.value = category
    }
}
