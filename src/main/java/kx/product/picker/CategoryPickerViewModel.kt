/*
 * Holds a two-level category selection. Once the top-level list loads, its first entry is
 * selected. Each new level-1 selection fetches that category's children, replaces the level-2 list
 * and selects its first child.
 */
package kx.product.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kx.data.product.CategoryRepository
import kx.model.ProductCategory

@HiltViewModel
class CategoryPickerViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
) : ViewModel() {

    private val _level1CategoriesStream = MutableStateFlow<List<ProductCategory>>(emptyList())
    val level1CategoriesStream = _level1CategoriesStream.asStateFlow()

    private val _level2CategoriesStream = MutableStateFlow<List<ProductCategory>>(emptyList())
    val level2CategoriesStream = _level2CategoriesStream.asStateFlow()

    private val _level1Stream = MutableStateFlow<ProductCategory?>(null)
    val level1Stream = _level1Stream.asStateFlow()

    private val _level2Stream = MutableStateFlow<ProductCategory?>(null)
    val level2Stream = _level2Stream.asStateFlow()

    init {
        viewModelScope.launch {
            _level1CategoriesStream.value = categoryRepository.categories()
            selectLevel1(0)
        }
        viewModelScope.launch {
            // collectLatest cancels an unfinished children fetch when level 1 changes again, so a
            // stale list cannot overwrite a newer one.
            _level1Stream.filterNotNull().collectLatest { level1 ->
                _level2CategoriesStream.value = categoryRepository.children(level1)
                // Empty children leave level 2 null.
                _level2Stream.value = _level2CategoriesStream.value.firstOrNull()
            }
        }
    }

    fun selectLevel1(index: Int) {
        // An out-of-range index or empty list yields null; filterNotNull then skips it, so the
        // level-2 list keeps its previous contents.
        _level1Stream.value = _level1CategoriesStream.value.getOrNull(index)
    }

    fun selectLevel2(index: Int) {
        _level2Stream.value = _level2CategoriesStream.value.getOrNull(index)
    }

}
