/*
 * Emits one user's moment pages, already converted, into the receiving collector.
 */
package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MomentPageSwitch constructor(
    private val model: UserIndexViewModel
) {

    suspend operator fun FlowCollector<PagingData<MomentUiItemModel>>.invoke(value: Int) {

        // value goes to userPager, and emitAll suspends until the MomentPageFlow wrapper
        // completes.
        model.momentRepository.userPager(value)
            .run(::MomentPageFlow)
            .let { emitAll(it) }

    }

}
