/*
 * Asks the chat kit repository whether the given id needs notifying.
 */
package kx.data.chat.intenal

import com.netease.yunxin.kit.chatkit.repo.ChatRepo

internal class NeedNotifyCheck(private val id: String) {
    suspend operator fun invoke(): Boolean = ChatRepo.isNeedNotify(id)
}
