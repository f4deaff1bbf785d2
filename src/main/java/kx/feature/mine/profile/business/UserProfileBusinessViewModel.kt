/*
 * Loads the product category tree for the business step and holds it as observable state for the
 * screen.
 */
package kx.feature.mine.profile.business

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kx.data.product.CategoryRepository
import kx.model.ProductCategory

@HiltViewModel
class UserProfileBusinessViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    /**
     * The flow emits one value from categoriesTree. Eager sharing starts that load when the
     * ViewModel is created, even with no observer, and collectors see the empty list until the
     * result arrives.
     */
    val categories: StateFlow<List<Pair<ProductCategory, List<ProductCategory>>>> =
        flow { emit(categoryRepository.categoriesTree()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
}
