/*
 * Exposes two paged lists of the user's own invest products, one for products on sale and one for
 * products taken off the shelf, plus suspend actions that change a product's price range, move it
 * on or off the shelf, or delete it. Each action passes its repository result through the message
 * service and returns only whether it succeeded.
 */
package kx.feature.invest.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kx.common.Amount
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.invest.InvestRepository
import kx.model.InvestProduct
import kx.ui.withViewModelContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class InvestManageViewModel @Inject constructor(
    private val investRepository: InvestRepository,
    private val messageService: MessageService,
) : ViewModel() {

    val onSalePager: Flow<PagingData<UiItemModel>>
    val offShelvePager: Flow<PagingData<UiItemModel>>

    init {
        val onSaleSource = investRepository.ownProductsPager(true)
        // cachedIn runs after the map, so mapped pages are kept in viewModelScope and
        // re-collecting does not reload them; the NoMore footer is left off.
        onSalePager = onSaleSource.map { UiItemModel.transformer(it) }.cachedIn(viewModelScope)
        val offShelveSource = investRepository.ownProductsPager(false)
        offShelvePager = offShelveSource.map { UiItemModel.transformer(it) }.cachedIn(viewModelScope)
    }

    suspend fun changePrice(invest: InvestProduct, minPrice: Amount, maxPrice: Amount) = withViewModelContext {
        investRepository.changePrice(invest.id, minPrice, maxPrice).withMessageOnFailure(messageService).isSuccess
    }

    /**
     * Callers get a plain Boolean from isSuccess, not the result itself.
     */
    suspend fun changeShelf(invest: InvestProduct, isOn: Boolean) =
        investRepository.changeShelf(invest.id, isOn).withMessageOnFailure(messageService).isSuccess

    suspend fun delete(invest: InvestProduct) =
        investRepository.delete(invest.id).withMessageOnFailure(messageService).isSuccess
}
