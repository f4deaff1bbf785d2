/*
 * Lists the navigation actions reachable from the chat settings screen. Each one forwards its
 * arguments unchanged to NavChatDirections, which builds the actual NavDirections.
 */
package kx.feature.chat.settings

import androidx.navigation.NavDirections
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kx.feature.chat.NavChatDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class ChatSettingsFragmentDirections private constructor() {
    /**
     * When a caller omits an argument, actionChat passes on its own defaults, such as type = -1
     * and isCustomer = true, whatever NavChatDirections declares.
     */
    companion object {
        /**
         * @suppress
         */
        @Suppress("unused")
        fun actionChat(
            userId: String,
            id: String? = null,
            type: Int = -1,
            isCustomer: Boolean = true,
            isImmediate: Boolean = false,
            message: IMMessage? = null,
            source: String? = null,
        ): NavDirections = NavChatDirections.actionChat(userId, id, type, isCustomer, isImmediate,
            message, source)

        /**
         * @suppress
         */
        @Suppress("unused")
        fun actionMoreUser(keyword: String): NavDirections = NavChatDirections.actionMoreUser(keyword)

        /**
         * @suppress
         */
        @Suppress("unused")
        fun actionMoreMessage(keyword: String): NavDirections =
                NavChatDirections.actionMoreMessage(keyword)

        /**
         * @suppress
         */
        @Suppress("unused")
        fun actionUserMessage(keyword: String, userInfo: UserInfo): NavDirections =
                NavChatDirections.actionUserMessage(keyword, userInfo)
    }
}
