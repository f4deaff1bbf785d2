/*
 * Defines the integer chat kinds as an IntDef annotation, so lint checks Int fields such as
 * Conversation.type against these constants.
 */
package kx.model

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention keeps the annotation visible to reflection, not only to lint.
 */
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    ChatType.P2P,
    ChatType.Team,
    ChatType.SuperTeam,
    ChatType.System,
    ChatType.Ysf,
    ChatType.ChatRoom,
    ChatType.QChat,
    ChatType.None
)
annotation class ChatType {
    companion object {
        const val P2P = 0

        const val Team = 1

        const val SuperTeam = 2

        const val System = 3

        const val Ysf = 4

        const val ChatRoom = 5

        const val QChat = 6

        /**
         * None is -1, outside the 0 to 6 range of the real kinds.
         */
        const val None = -1
    }
}
