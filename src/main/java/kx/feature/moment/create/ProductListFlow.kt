/*
 * Passes product lists through unchanged, but first hands each list to ProductListCollector with
 * the fragment, so the fragment sees each list before downstream collectors do.
 */
package kx.feature.moment.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.model.MomentProduct

class ProductListFlow(
    private val source: Flow<List<MomentProduct>>,
    private val fragment: CreateMomentFragment,
) : Flow<List<MomentProduct>> {
    override suspend fun collect(collector: FlowCollector<List<MomentProduct>>) =
        source.collect {
            // A new collector is built for each list; if it throws, that list is not emitted
            // downstream.
            ProductListCollector(fragment)(it)
            collector.emit(it)
        }
}
