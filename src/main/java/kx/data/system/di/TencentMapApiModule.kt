/*
 * Binds DefaultTencentMapApi as the singleton-scoped TencentMapApi supplied to code that injects
 * the interface.
 */
package kx.data.system.di

import dagger.Binds
import dagger.Module
import kx.data.system.remote.DefaultTencentMapApi
import kx.data.system.remote.TencentMapApi
import javax.inject.Singleton

@Module
abstract class TencentMapApiModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultTencentMapApi): TencentMapApi
}
