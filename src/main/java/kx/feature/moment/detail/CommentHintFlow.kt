/*
 * Wraps a Unit flow as a String flow, so each collection collects the source once and computes the
 * hints through CommentHintCollector as signals arrive.
 */
package kx.feature.moment.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommentHintFlow(
    private val flow: Flow<Unit>,
    private val fragment: MomentFragment
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(CommentHintCollector(collector, fragment))
    }
}
