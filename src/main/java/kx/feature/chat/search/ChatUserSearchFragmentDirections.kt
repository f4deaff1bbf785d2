/*
 * Lists the navigation actions reachable from the user search screen. Each one forwards its
 * arguments unchanged to NavChatDirections, so destinations and argument packing are defined
 * there. The private constructor leaves the companion functions as the only entry point.
 */
package kx.feature.chat.search

import androidx.navigation.NavDirections
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kx.feature.chat.NavChatDirections

class ChatUserSearchFragmentDirections private constructor() {
    companion object {
        /**
         * The defaults give no id, type -1, isCustomer true, isImmediate false, and no message or
         * source.
         */
        public fun actionChat(
            userId: String,
            id: String? = null,
            type: Int = -1,
            isCustomer: Boolean = true,
            isImmediate: Boolean = false,
            message: IMMessage? = null,
            source: String? = null,
        ): NavDirections = NavChatDirections.actionChat(userId, id, type, isCustomer, isImmediate, message, source)

        public fun actionMoreUser(keyword: String): NavDirections = NavChatDirections.actionMoreUser(keyword)

        public fun actionMoreMessage(keyword: String): NavDirections = NavChatDirections.actionMoreMessage(keyword)

        public fun actionUserMessage(keyword: String, userInfo: UserInfo): NavDirections =
                NavChatDirections.actionUserMessage(keyword, userInfo)
    }
}
