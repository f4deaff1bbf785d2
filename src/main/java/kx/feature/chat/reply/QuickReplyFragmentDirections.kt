/*
 * Navigation directions for the quick-reply list screen. actionCreate is the only action built
 * from this module's own R.id.action_create, and it carries no arguments. Every other action
 * forwards its arguments unchanged to NavChatDirections, which keeps the shared chat routes
 * consistent across screens. The private constructor leaves only the stateless companion functions
 * usable.
 */
package kx.feature.chat.reply

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kx.feature.chat.NavChatDirections
import kx.feature.chat.R

class QuickReplyFragmentDirections private constructor() {
  companion object {
    public fun actionCreate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_create)

    /**
     * The default values declared here apply whenever a caller omits an argument, for example type
     * -1 and isCustomer true.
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
