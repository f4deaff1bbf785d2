package kx.data.chat.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date
import kx.model.ChatType
import kx.model.MessageType

/**会话 本地数据库
 */
@Entity(tableName = "conversation", primaryKeys = ["id"])
data class ConversationLocal(
    val id: String,
    val avatar: String,
    val name: String,
    val content: String,
    @ChatType
    @ColumnInfo(name = "chat_type")
    val type: Int,
    @MessageType
    @ColumnInfo(name = "message_type")
    val messageType: Int,
    @ColumnInfo(name = "unread_count")
    val unreadCount: Int,
    @ColumnInfo(name = "is_notify")
    val isNotify: Boolean,
    val time: Date,
)
