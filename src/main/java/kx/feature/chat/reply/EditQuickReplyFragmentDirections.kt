/*
 * Navigation directions for the edit-quick-reply screen. Each function forwards its arguments to
 * the matching NavChatDirections function, so the shared chat actions are built the same way from
 * here as from any other screen. The private constructor leaves only the stateless companion
 * functions usable.
 */
package kx.feature.chat.reply

import androidx.navigation.NavDirections
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kx.feature.chat.NavChatDirections

class EditQuickReplyFragmentDirections private constructor() {
  companion object {
    /**
     * Arguments pass through in the same order, so a caller can give only userId and take the
     * defaults declared here, such as type -1.
     */
    public fun actionChat(
      userId: String,
      id: String? = null,
      type: Int = -1,
      isCustomer: Boolean = true,
      isImmediate: Boolean = false,
      message: IMMessage? = null,
      source: String? = null
    ): NavDirections = NavChatDirections.actionChat(
      userId, id, type, isCustomer, isImmediate, message, source
    )

    public fun actionMoreUser(keyword: String): NavDirections =
        NavChatDirections.actionMoreUser(keyword)

    public fun actionMoreMessage(keyword: String): NavDirections =
        NavChatDirections.actionMoreMessage(keyword)

    public fun actionUserMessage(keyword: String, userInfo: UserInfo): NavDirections =
        NavChatDirections.actionUserMessage(keyword, userInfo)
  }
}
