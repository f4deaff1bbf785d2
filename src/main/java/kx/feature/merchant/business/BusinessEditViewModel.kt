/*
 * Drives a business-category editor. It loads the top-level categories, selects the first one by
 * default, and reloads the child list whenever another parent is chosen. It reads the user's saved
 * business categories once from the user stream. Saving needs at least four picks; it calls the
 * repository and, on success, replaces the saved list so that observers see it.
 */
package kx.feature.merchant.business

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.product.CategoryRepository
import kx.data.user.UserRepository
import kx.model.ProductCategory

@HiltViewModel
class BusinessEditViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val userRepository: UserRepository,
    private val messageService: MessageService) : ViewModel() {

    private val _parentStream = MutableStateFlow<List<ProductCategory>>(listOf())
    val parentStream: StateFlow<List<ProductCategory>> = _parentStream.asStateFlow()

    private val _parentSelectedStream = MutableStateFlow<ProductCategory?>(null)

    private val _childrenStream = MutableStateFlow<List<ProductCategory>>(listOf())
    val childrenStream: StateFlow<List<ProductCategory>> = _childrenStream.asStateFlow()

    private val _remoteSelected = MutableStateFlow<List<ProductCategory>>(listOf())
    val remoteSelected: StateFlow<List<ProductCategory>> = _remoteSelected.asStateFlow()


    init {
        viewModelScope.launch {
            // collectLatest cancels a children load still in flight when another parent is picked,
            // so an older response cannot overwrite the newer list; filterNotNull skips the
            // initial null.
            _parentSelectedStream.filterNotNull().collectLatest { p ->
                _childrenStream.value = categoryRepository.children(p)
            }
        }
        viewModelScope.launch {
            _parentStream.value = categoryRepository.categories()
            // Defaults only if selectedParent was not called before the categories arrived; an
            // empty category list leaves the selection null, so no children load.
            if(_parentSelectedStream.value == null){
                _parentSelectedStream.value = _parentStream.value.firstOrNull()
            }
        }
        viewModelScope.launch {
            // first() takes one snapshot, so later user changes are not picked up here, only the
            // update made in save; a null user or merchant gives an empty list.
            _remoteSelected.value = this@BusinessEditViewModel.userRepository.userStream.map { it?.merchant?.business ?: listOf() }.first()
        }
    }

    fun selectedParent(category : ProductCategory){
        _parentSelectedStream.value = category
    }

    suspend fun save(selected : Set<ProductCategory>) : Boolean {
        // For example, three selections show a message and return false without calling the
        // repository.
        if(selected.size < 4){
            messageService.message("最少选择4个业务")
            return false
        }
        val rs = userRepository.changeBusiness(selected).withMessageOnFailure(
            messageService)

        if(rs.isSuccess){
            _remoteSelected.value = selected.toList()
        }
        return rs.isSuccess
    }
}
