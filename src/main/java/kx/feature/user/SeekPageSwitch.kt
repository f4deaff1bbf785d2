package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.data.seek.SeekProductFilter

class SeekPageSwitch constructor(
    private val model: UserIndexViewModel
) {

    suspend operator fun FlowCollector<PagingData<SeekUiItemModel>>.invoke(value: Int) {

        // status stays fixed at 0, so only userId changes between calls with different values.
        model.seekRepository.productsPager(SeekProductFilter(
            status = 0,
            userId = value
        ))
            .run(::SeekPageFlow)
            .let { emitAll(it) }

    }

}
