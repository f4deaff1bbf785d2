/*
 * Binds DefaultNoticeRepository to NoticeRepository with singleton scope, so all injection sites
 * share one instance.
 */
package kx.data.system.di

import dagger.Binds
import dagger.Module
import kx.data.system.DefaultNoticeRepository
import kx.data.system.NoticeRepository
import javax.inject.Singleton

@Module
abstract class NoticeRepositoryModule {
    @Singleton
    @Binds
    internal abstract fun repo(repo: DefaultNoticeRepository): NoticeRepository
}
