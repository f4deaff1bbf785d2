/*
 * Converts recent contacts into ConversationLocal rows by handing the list to zipUser on the user
 * service obtained from the provider.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import kx.data.chat.local.ConversationLocal

internal suspend fun DefaultChatRepository.zipRecentContacts(list: List<RecentContact>):
        List<ConversationLocal> {
    val service = nimProvider.service(UserService::class)
    return service.zipUser(list)
}
