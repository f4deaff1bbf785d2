/*
 * Gives the message search screen its navigation directions. Each function passes its arguments
 * unchanged to the NavChatDirections function of the same name, so this screen builds the same
 * destinations as the shared chat graph. The constructor is private, so callers use only the
 * companion functions.
 */
package kx.feature.chat.search

import androidx.navigation.NavDirections
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kx.feature.chat.NavChatDirections

public class ChatMessageSearchFragmentDirections private constructor() {
  public companion object {
    /**
     * Only userId is required; when the other arguments are left out, the call forwards type -1,
     * isCustomer true, isImmediate false and null for the rest.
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
        userId, id, type, isCustomer, isImmediate, message, source)

    public fun actionMoreUser(keyword: String): NavDirections = NavChatDirections.actionMoreUser(
        keyword)

    public fun actionMoreMessage(keyword: String): NavDirections =
        NavChatDirections.actionMoreMessage(keyword)

    public fun actionUserMessage(keyword: String, userInfo: UserInfo): NavDirections =
        NavChatDirections.actionUserMessage(keyword, userInfo)
  }
}
