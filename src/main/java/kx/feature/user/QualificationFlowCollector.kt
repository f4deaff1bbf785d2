/*
 * For every incoming merchant id, emits the list returned by the view model's
 * merchantRepository.qualification; repeated ids are looked up again.
 */
package kx.feature.user

import kotlinx.coroutines.flow.FlowCollector

class QualificationFlowCollector(
    private val collector: FlowCollector<List<String>>,
    private val model: UserIndexViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(model.merchantRepository.qualification(value))
    }
}
