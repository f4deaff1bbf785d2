/*
 * Turns a stream of untyped pages into footprint pages by wrapping each collector in
 * FootPrintMapCollector, which maps every page item with FootPrintMapping for the stored type; the
 * source is collected only when collect is called.
 */
package kx.data.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.model.FootPrint

internal class FootPrintPageFlow(
    private val source: Flow<PagingData<Any>>,
    private val type: Int
) : Flow<PagingData<FootPrint>> {
    override suspend fun collect(collector: FlowCollector<PagingData<FootPrint>>) =
        source.collect(FootPrintMapCollector(collector, type))
}
