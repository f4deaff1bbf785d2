/*
 * Supplies a paged, display-ready stream of withdrawal records for a month filter. Each filter
 * value starts a fresh repository query through transformLatest, which cancels collection of the
 * previous query. Every page is mapped through WithdrawRecordUiItemModel.transformer and cached in
 * viewModelScope, so later collectors share the already loaded pages while the ViewModel lives.
 */
package kx.feature.funds.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kx.data.funds.FundsRepository
import kx.model.WithdrawRecord

class WithdrawRecordsViewModel @Inject constructor(
    private val fundsRepository: FundsRepository
) : ViewModel() {
    private val _filterMonthStream = MutableStateFlow<Date?>(value = null)

    val records: Flow<PagingData<WithdrawRecordUiItemModel>> =
        _filterMonthStream.transformLatest<Date?, PagingData<WithdrawRecord>> {
            emitAll(fundsRepository.withdrawRecords(month = it))
        }
            .map { WithdrawRecordUiItemModel.transformer(it) }
            .cachedIn(viewModelScope)
}
