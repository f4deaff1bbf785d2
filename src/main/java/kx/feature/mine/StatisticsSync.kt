/*
 * Mirrors the user statistics stream onto the mine screen's counters and order sections. It
 * suspends the caller for as long as the stream keeps emitting.
 */
package kx.feature.mine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import kx.common.tinyString

internal class StatisticsSync(private val fragment: MineFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an unfinished update when a newer value arrives. The scope argument
        // is unused.
        fragment.viewModel.userStatisticsStream.collectLatest { statistics ->
            fragment.binding.statusStatistics.footprintValue.text = statistics.footPrint.tinyString
            fragment.binding.statusStatistics.favValue.text = statistics.favoriteProduct.tinyString
            fragment.binding.statusStatistics.fansValue.text = statistics.fans.tinyString
            fragment.binding.statusStatistics.followValue.text = statistics.follow.tinyString
            // Order sections are skipped while they are null.
            fragment.buyOrder?.update(statistics)
            fragment.saleOrder?.update(statistics)
        }
    }
}
