/*
 * Exposes recommended invest products as paging data that starts only after the agreement stream
 * emits true. With transformLatest, each further true cancels the running pager collection and
 * starts a new one. cachedIn keeps the loaded pages in viewModelScope, so a new collector gets the
 * cached pages instead of a reload.
 */
package kx.feature.home.invest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kx.data.invest.InvestRepository
import kx.data.system.InitializerProvider

class HomeInvestViewModel @Inject constructor(
    investRepository: InvestRepository,
    initializerProvider: InitializerProvider,
) : ViewModel() {
    // 只查询推荐列表
    val pager: Flow<PagingData<UiModel>> = initializerProvider.agreementStream()
        .filter { isAgree -> isAgree }
        .transformLatest { emitAll(investRepository.recommendProductPager()) }
        .map { pagingData -> pagingData.map { UiModel(it) } }
        .cachedIn(viewModelScope)
}
