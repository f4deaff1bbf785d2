/*
 * Stores the given conversation rows through the repository's conversation DAO in one inserts
 * call.
 */
package kx.data.chat.intenal

import kx.data.chat.local.ConversationLocal

internal suspend fun DefaultChatRepository.saveConversations(list: List<ConversationLocal>) {
    val dao = conversationDao
    dao.inserts(list)
}
