/*
 * Holds the category tab list and the selected category as state flows. Categories load once in
 * init, so collectors see an empty list first. The selection stays null until selectedCategory is
 * called.
 */
package kx.feature.invest.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kx.data.product.CategoryRepository
import kx.model.ProductCategory

class InvestProductsViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
) : ViewModel() {
    private val _categoriesStream = MutableStateFlow(emptyList<ProductCategory>())
    val categoriesStream: StateFlow<List<ProductCategory>> = _categoriesStream.asStateFlow()

    private val _selectedStream = MutableStateFlow<ProductCategory?>(null)
    val selectedStream: StateFlow<ProductCategory?> = _selectedStream.asStateFlow()

    init {
        viewModelScope.launch {
            // Copying to a mutable list lets an extra category with id 0 be put first, ahead of
            // the repository's categories, before the list is published.
            _categoriesStream.value = categoryRepository.categories().toMutableList().apply {
                add(0, ProductCategory(0, "", "推荐"))
            }
        }
    }

    /**
     * Setting the same category again emits nothing, since StateFlow skips equal values.
     */
    fun selectedCategory(category: ProductCategory) {
        _selectedStream.value = category
    }
}
