/*
 * Describes one conversation entry; lint checks type and messageType against ChatType and
 * MessageType.
 */
package kx.model

import java.util.Date

data class Conversation(
    val id: String,
    val avatar: String,
    val name: String,
    val content: String,
    @ChatType val type: Int,
    @MessageType val messageType: Int,
    val unreadCount: Int,
    val time: Date,
    val isNotify: Boolean,
    val isStick: Boolean,
    val alias: String?
)
