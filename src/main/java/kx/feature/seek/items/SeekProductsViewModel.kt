/*
 * Holds the category list and the currently selected category, exposing both as read-only
 * StateFlows. The list is loaded once when the ViewModel is created, and an extra entry is put at
 * the front. The selection changes only through selectedCategory.
 */
package kx.feature.seek.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kx.data.product.CategoryRepository
import kx.model.ProductCategory

class SeekProductsViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until loading finishes.
     */
    private val _categoriesStream: MutableStateFlow<List<ProductCategory>> = MutableStateFlow(emptyList())
    val categoriesStream: StateFlow<List<ProductCategory>> = _categoriesStream.asStateFlow()

    /**
     * Stays null until selectedCategory is first called.
     */
    private val _selectedStream: MutableStateFlow<ProductCategory?> = MutableStateFlow(null)
    val selectedStream: StateFlow<ProductCategory?> = _selectedStream.asStateFlow()

    init {
        viewModelScope.launch {
            val categories = categoryRepository.categories().toMutableList()
            // Inserts a category with id 0 at the front. For example, a repository result of [A,
            // B] is published as [id 0, A, B].
            categories.add(0, ProductCategory(0, "", "推荐"))
            _categoriesStream.value = categories
        }
    }

    fun selectedCategory(category: ProductCategory) {
        // StateFlow skips values equal to the current one, so selecting the same category again
        // emits nothing.
        _selectedStream.value = category
    }

}
