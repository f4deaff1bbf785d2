/*
 * Each function forwards its arguments unchanged to the action of the same name on
 * NavChatDirections and returns that NavDirections. The private constructor leaves the companion
 * functions as the only entry points.
 */
package kx.feature.chat.p2p

import androidx.navigation.NavDirections
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kx.feature.chat.NavChatDirections

class ChatHostFragmentDirections private constructor() {
    companion object {
        /**
         * The defaults match ChatHostFragmentArgs, so an omitted argument reaches the screen with
         * the value its reader would use.
         */
        fun actionChat(
            userId: String, id: String? = null, type: Int = -1,
            isCustomer: Boolean = true, isImmediate: Boolean = false,
            message: IMMessage? = null, source: String? = null
        ): NavDirections = NavChatDirections.actionChat(
            userId, id, type, isCustomer, isImmediate,
            message, source
        )

        fun actionMoreUser(
            keyword: String
        ): NavDirections = NavChatDirections.actionMoreUser(keyword)

        fun actionMoreMessage(
            keyword: String
        ): NavDirections = NavChatDirections.actionMoreMessage(keyword)

        /**
         * This UserInfo is the nimlib uinfo model, not the corekit UserInfo that ChatHostViewModel
         * builds.
         */
        fun actionUserMessage(
            keyword: String, userInfo: UserInfo
        ): NavDirections =
            NavChatDirections.actionUserMessage(keyword, userInfo)
    }
}
