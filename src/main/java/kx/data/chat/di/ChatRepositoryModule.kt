/*
 * Binds DefaultChatRepository so each request for ChatRepository receives it, kept as one shared
 * singleton instance.
 */
package kx.data.chat.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.chat.ChatRepository
import kx.data.chat.intenal.DefaultChatRepository

@Module
abstract class ChatRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultChatRepository): ChatRepository
}
