/*
 * Binds DefaultInitializerProvider as the singleton-scoped InitializerProvider, so injecting the
 * interface yields one shared instance.
 */
package kx.data.system.di

import dagger.Binds
import dagger.Module
import kx.data.system.DefaultInitializerProvider
import kx.data.system.InitializerProvider
import javax.inject.Singleton

@Module
abstract class AgreementProviderModule {
    @Singleton
    @Binds
    internal abstract fun repo(repo: DefaultInitializerProvider): InitializerProvider
}
