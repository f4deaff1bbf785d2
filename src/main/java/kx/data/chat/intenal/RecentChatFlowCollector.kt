/*
 * Maps each incoming user value to a list of at most max conversations outside exclude and emits
 * that list, or an empty list when the user is null.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector

import kx.model.Conversation
import kx.model.User

internal class RecentChatFlowCollector(
    private val collector: FlowCollector<List<Conversation>>,
    private val repository: DefaultChatRepository,
    private val exclude: List<String>,
    private val max: Int,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        val list = when (value) {
            null -> emptyList()
            else -> repository.conversationDao.list(exclude, max)
        }
        collector.emit(list)
    }
}
