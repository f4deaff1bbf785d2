/*
 * Dagger module that binds MomentRepositoryImpl as the one MomentRepository instance for the
 * Singleton component.
 */
package kx.data.moment.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.moment.MomentRepository
import kx.data.moment.MomentRepositoryImpl

@Module
internal abstract class MomentRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(repo: MomentRepositoryImpl): MomentRepository

}
