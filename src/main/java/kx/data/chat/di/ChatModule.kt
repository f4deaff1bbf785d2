/*
 * Supplies the chat layer's singletons: a file-backed Room database with schema migrations, a
 * separate in-memory Room database, the DAOs read from each, and two remote APIs built by
 * ApiCreator. Only the chat message DAO comes from the in-memory database, while the conversation,
 * friend, stick-top and quick-reply DAOs share the file-backed one.
 */
package kx.data.chat.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kx.data.chat.local.ChatDatabase
import kx.data.chat.local.ChatMessageDao
import kx.data.chat.local.ConversationDao
import kx.data.chat.local.FriendDao
import kx.data.chat.local.ImDatabase
import kx.data.chat.local.IM_MIGRATION_2_3
import kx.data.chat.local.IM_MIGRATION_3_4
import kx.data.chat.local.QuickReplyMessageDao
import kx.data.chat.local.StickTopConversationDao
import kx.data.chat.remote.ImAuthApi
import kx.data.chat.remote.QuickReplyMessageApi
import kx.network.ApiCreator

@Module
object ChatModule {

    /**
     * Stored in "chat.db", and Room applies IM_MIGRATION_2_3 and then IM_MIGRATION_3_4 when it
     * opens an older file. Without a matching migration path, Room's default builder fails to open
     * the file.
     */
    @Provides
    @Singleton
    @JvmName("imDatabase\$data_release")
    internal fun imDatabase(@ApplicationContext context: Context): ImDatabase = Room.databaseBuilder(
        context,
        ImDatabase::class.java,
        "chat.db"
    ).addMigrations(IM_MIGRATION_2_3).addMigrations(IM_MIGRATION_3_4).build()

    /**
     * Held only in memory, so its rows vanish when the process ends and are never shared with
     * chat.db.
     */
    @Provides
    @Singleton
    @JvmName("chatDatabase\$data_release")
    internal fun chatDatabase(@ApplicationContext context: Context): ChatDatabase = Room.inMemoryDatabaseBuilder(
        context,
        ChatDatabase::class.java
    ).build()


    /**
     * Chat messages therefore last only as long as the app process, unlike the data behind the
     * other DAOs below.
     */
    @Provides
    @Singleton
    @JvmName("chatMessageDao\$data_release")
    internal fun chatMessageDao(db: ChatDatabase): ChatMessageDao = db.chatMessageDao()


    @Provides
    @Singleton
    @JvmName("conversationDao\$data_release")
    internal fun conversationDao(db: ImDatabase): ConversationDao = db.conversationDao()

    @Provides
    @Singleton
    @JvmName("friendDao\$data_release")
    internal fun friendDao(db: ImDatabase): FriendDao = db.friendDao()


    @Provides
    @Singleton
    @JvmName("stickTopConversationDao\$data_release")
    internal fun stickTopConversationDao(db: ImDatabase): StickTopConversationDao = db.stickTopConversationDao()

    @Provides
    @Singleton
    @JvmName("quickReplyMessageDao\$data_release")
    internal fun quickReplyMessageDao(db: ImDatabase): QuickReplyMessageDao = db.quickReplyMessageDao()

    @Provides
    @Singleton
    @JvmName("quickReplyMessageApi\$data_release")
    internal fun quickReplyMessageApi(apiCreator: ApiCreator): QuickReplyMessageApi =
        apiCreator.create(QuickReplyMessageApi::class)


    @Provides
    @Singleton
    @JvmName("ImAuthApi\$data_release")
    internal fun ImAuthApi(apiCreator: ApiCreator): ImAuthApi = apiCreator.create(ImAuthApi::class)
}
