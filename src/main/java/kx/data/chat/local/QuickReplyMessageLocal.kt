/*
 * Room entity for quick replies, with remote and deleted indexed for the DAO's filters and
 * ordering, and a caller-supplied id.
 */
package kx.data.chat.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "quick_reply_message",
    indices = [
        Index("remote"),
        Index("deleted")
    ]
)
data class QuickReplyMessageLocal(
    @PrimaryKey()
    val id: Int,
    val content: String,
    val remote: Boolean,
    val deleted: Boolean,
) {
}
