/*
 * Tells Hilt to supply DefaultOaidProvider wherever OaidProvider is injected, as one instance in
 * the application-wide component.
 */
package kx.statistics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kx.common.OaidProvider

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OaidProviderModule {

    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultOaidProvider): OaidProvider

}
