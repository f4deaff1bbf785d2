package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class InvestPageSwitch constructor(
    private val model: UserIndexViewModel
) {

    suspend operator fun FlowCollector<PagingData<InvestUiItemModel>>.invoke(value: Int) {

        // value becomes merchantId; pages are mapped through InvestPageFlow before reaching this
        // collector.
        model.investRepository.productPager(
            merchantId = value
        )
            .run(::InvestPageFlow)
            .let { emitAll(it) }

    }

}
