/*
 * Given a Boolean trigger, joins the user stream and the token checks into one flow and emits its
 * results into the collector.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

internal class UserTokenFlatMapLatest(
    private val provider: DefaultNIMProvider
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        value as Boolean
        // Pairs each user with whether the token is non-empty, and filterNotNull drops any null
        // result from UserTokenCombiner.
        val signedInUser = provider.userDataStore.userStream.combine(
            NonEmptyMappedFlow(provider.tokenManager.tokenStream),
            UserTokenCombiner()
        ).filterNotNull()

        // Only non-empty IM tokens reach ImTokenCombiner, and nothing is emitted until both sides
        // have produced a value.
        val flow = signedInUser.combine(
            NonEmptyFilteredFlow(provider.tokenManager.imTokenStream),
            ImTokenCombiner()
        )

        collector.emitAll(flow)
    }
}
