/*
 * Exposes two paged lists of the seller's own seek products, split by the boolean passed to
 * ownProductsPager, plus suspend actions that change a product by its id. Each action hands any
 * failure to messageService and returns whether the repository call succeeded.
 */
package kx.feature.seek.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kx.common.Amount
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.seek.SeekRepository
import kx.model.SeekProduct
import kx.ui.withViewModelContext

class SeekManageViewModel @Inject constructor(
    private val seekRepository: SeekRepository,
    private val messageService: MessageService,
) : ViewModel() {

    /**
     * Each page is mapped to Normal items with no NoMore footer, because enableNoMore defaults to
     * false, then cached in viewModelScope so new collectors reuse the loaded pages.
     */
    val onSalePager = seekRepository.ownProductsPager(true).map {
        UiItemModel.transformer(it)
    }.cachedIn(viewModelScope)

    val offShelvePager = seekRepository.ownProductsPager(false).map {
        UiItemModel.transformer(it)
    }.cachedIn(viewModelScope)

    /**
     * Unlike the other two actions, this one runs inside withViewModelContext.
     */
    suspend fun changePrice(seek: SeekProduct, price: Amount) = withViewModelContext {
        seekRepository.changePrice(seek.id, price)
            .withMessageOnFailure(messageService)
            .isSuccess
    }

    suspend fun changeShelf(seek: SeekProduct, isOn: Boolean) =
        seekRepository.changeShelf(seek.id, isOn)
            .withMessageOnFailure(messageService)
            .isSuccess

    suspend fun delete(seek: SeekProduct) =
        seekRepository.delete(seek.id)
            .withMessageOnFailure(messageService)
            .isSuccess
}
