/*
 * Binds DefaultInformationRepository as the InformationRepository implementation, so consumers
 * depend only on the interface and share one instance per component.
 */
package kx.data.information.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.information.InformationRepository
import kx.data.information.interal.DefaultInformationRepository

@Module
internal abstract class InformationRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultInformationRepository): InformationRepository
}
