/*
 * Acts as a cold flow of conversation lists: each collection collects the source user flow again,
 * and every user value becomes a DAO list query through RecentChatFlowCollector.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kx.model.Conversation
import kx.model.User

internal class RecentChatFlow(
    private val source: Flow<User?>,
    private val repository: DefaultChatRepository,
    private val exclude: List<String>,
    private val max: Int,
) : Flow<List<Conversation>> {
    override suspend fun collect(collector: FlowCollector<List<Conversation>>) {
        source.collect(RecentChatFlowCollector(collector, repository, exclude, max))
    }
}
