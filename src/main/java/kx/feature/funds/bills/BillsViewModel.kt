/*
 * Holds the bill type chosen on the bills screen and exposes a paged list of bills for it.
 * setFilter writes the type into the state flow, and bills then drops the previous page stream and
 * starts a new repository query for the new type. Each page is mapped through
 * BillsUiItemModel.transformer and cached in the view model scope.
 */
package kx.feature.funds.bills

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kx.data.funds.FundsRepository
import kx.model.BillsType

class BillsViewModel @Inject constructor(
    private val fundsRepository: FundsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A non-null argument must exactly match a BillsType constant name, or valueOf throws
     * IllegalArgumentException. A null argument falls back to INCOME.
     */
    val defaultFilter = BillsFragmentArgs.fromSavedStateHandle(savedStateHandle).filter?.let { BillsType.valueOf(it) }
    private val _filterStream = MutableStateFlow(defaultFilter ?: BillsType.INCOME)
    val filterStream: StateFlow<BillsType> = _filterStream.asStateFlow()

    // Reloads the paged bills whenever the selected filter changes.
    val bills: Flow<PagingData<BillsUiItemModel>> = _filterStream.flatMapLatest { type -> fundsRepository.bills(type, null).map { data -> BillsUiItemModel.transformer(data, type) } }.cachedIn(viewModelScope)

    fun setFilter(filter: BillsType) {
        _filterStream.value = filter
    }

}
