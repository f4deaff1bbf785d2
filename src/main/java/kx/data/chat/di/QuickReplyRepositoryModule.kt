/*
 * Binds DefaultQuickReplyRepository so each request for QuickReplyRepository receives one shared
 * singleton instance of it.
 */
package kx.data.chat.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.chat.QuickReplyRepository
import kx.data.chat.intenal.DefaultQuickReplyRepository

@Module
abstract class QuickReplyRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultQuickReplyRepository): QuickReplyRepository
}
