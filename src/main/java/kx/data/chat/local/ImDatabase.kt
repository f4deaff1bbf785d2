/*
 * Room database for conversations, pins, quick replies and friends at schema version 4, kept apart
 * from ChatDatabase; the migrations in ImDatabaseKt bring older files up to this version.
 */
package kx.data.chat.local

import androidx.room.Database
import androidx.room.RoomDatabase

/**IM 数据库实例
 */
@Database(
    entities = [ConversationLocal::class, StickTopConversation::class, QuickReplyMessageLocal::class, FriendLocal::class],
    version = 4,
    exportSchema = false
)
abstract class ImDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao
    abstract fun stickTopConversationDao(): StickTopConversationDao
    abstract fun quickReplyMessageDao(): QuickReplyMessageDao
    abstract fun friendDao(): FriendDao
}
