/*
 * Exposes the bank-card list as a paging stream for the UI, converting each page of BankCard into
 * UiItemModel items and caching the result in viewModelScope.
 */
package kx.feature.mine.bank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.data.bank.BankCardRepository

@HiltViewModel
class BankCardsViewModel @Inject constructor(
    bankCardRepository: BankCardRepository
) : ViewModel() {
    /**
     * cachedIn comes after map, so cached pages already hold UiItemModel values and a new
     * collector does not run the conversion again.
     */
    val pager: Flow<PagingData<UiItemModel>> = bankCardRepository.bankCardsPager().map {
        UiItemModel.transformer(it)
    }.cachedIn(viewModelScope)
}
