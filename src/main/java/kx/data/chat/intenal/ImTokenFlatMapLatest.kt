/*
 * Given a Boolean trigger, re-emits every value of the provider's IM token stream into the given
 * collector.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ImTokenFlatMapLatest(private val provider: DefaultNIMProvider) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The cast fails for any non-Boolean value, and the Boolean itself is otherwise unused.
        value as Boolean
        collector.emitAll(provider.tokenManager.imTokenStream)
    }
}
