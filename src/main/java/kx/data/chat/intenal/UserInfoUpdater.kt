/*
 * Updates the conversation rows keyed by each user's account with that user's name and avatar,
 * making one DAO call per user, in list order.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * 用户信息更新器
 */
internal class UserInfoUpdater(
    private val repository: DefaultChatRepository
) {
    suspend operator fun invoke(users: List<NimUserInfo>) {
        // A null name or avatar is replaced by a fixed fallback value.
        users.forEach { user ->
            repository.conversationDao.updateUser(
                id = user.account,
                name = user.name ?: "未知用户",
                avatar = user.avatar ?: ""
            )
        }
    }
}
