/*
 * Removes, when invoked, the stored conversation keyed by the given recent contact's contact id.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * 联系人删除器
 */
internal class ContactDeleter(
    private val repository: DefaultChatRepository
) {
    suspend operator fun invoke(contact: RecentContact) {
        repository.conversationDao.delete(contact.contactId)
    }
}
