/*
 * Room entity for the stick_top_conversation table, one row per conversation keyed by its id
 * string.
 */
package kx.data.chat.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import kx.model.ChatType

@Entity(
    tableName = "stick_top_conversation",
)
data class StickTopConversation(
    @PrimaryKey val id: String,
    @ChatType val type: Int,
    val ext: String,
    val createdTime: Date,
    val updateTime: Date,
)
