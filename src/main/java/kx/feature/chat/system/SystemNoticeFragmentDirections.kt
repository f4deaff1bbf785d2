/*
 * Provides the system notice screen's navigation actions. Each one returns whatever the matching
 * NavChatDirections function builds from the same arguments, so this screen reuses the shared chat
 * actions.
 */
package kx.feature.chat.system

import androidx.navigation.NavDirections
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kx.feature.chat.NavChatDirections

class SystemNoticeFragmentDirections private constructor() {
    companion object {
        /**
         * Every parameter is passed on explicitly. An omitted argument therefore reaches
         * NavChatDirections.actionChat with the default declared here, for example type -1 and
         * isCustomer true, not with that function's own defaults.
         */
        fun actionChat(
            userId: String,
            id: String? = null,
            type: Int = -1,
            isCustomer: Boolean = true,
            isImmediate: Boolean = false,
            message: IMMessage? = null,
            source: String? = null,
        ): NavDirections = NavChatDirections.actionChat(
            userId, id, type, isCustomer, isImmediate, message, source
        )
        fun actionMoreUser(keyword: String): NavDirections =
            NavChatDirections.actionMoreUser(keyword)
        fun actionMoreMessage(keyword: String): NavDirections =
            NavChatDirections.actionMoreMessage(keyword)
        fun actionUserMessage(
            keyword: String,
            userInfo: UserInfo,
        ): NavDirections = NavChatDirections.actionUserMessage(
            keyword, userInfo
        )
    }
}
