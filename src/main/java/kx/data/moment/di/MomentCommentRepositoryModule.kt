/*
 * Dagger module that binds DefaultMomentCommentRepository as the one MomentCommentRepository
 * instance for the Singleton component.
 */
package kx.data.moment.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.moment.DefaultMomentCommentRepository
import kx.data.moment.MomentCommentRepository

@Module
internal abstract class MomentCommentRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultMomentCommentRepository): MomentCommentRepository

}
