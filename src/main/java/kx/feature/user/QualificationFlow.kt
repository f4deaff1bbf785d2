/*
 * Maps each merchant id from the upstream flow to its qualification strings; each collect
 * re-collects the upstream through QualificationFlowCollector.
 */
package kx.feature.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QualificationFlow(
    private val flow: Flow<Int>,
    private val model: UserIndexViewModel
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(QualificationFlowCollector(collector, model))
    }
}
