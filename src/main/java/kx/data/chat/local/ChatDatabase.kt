/*
 * Room database holding only the chat_message table at version 1, reached through chatMessageDao.
 */
package kx.data.chat.local

import androidx.room.Database
import androidx.room.RoomDatabase

/**IM 数据库实例
 */
@Database(
    entities = [ChatMessage::class],
    version = 1,
    exportSchema = false
)
abstract class ChatDatabase : RoomDatabase() {

    abstract fun chatMessageDao(): ChatMessageDao
}
