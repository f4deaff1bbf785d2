/*
 * Dagger binding that makes DefaultContactRepository the one scoped instance supplied wherever
 * ContactRepository is injected.
 */
package kx.data.system.di

import dagger.Binds
import dagger.Module
import kx.data.system.ContactRepository
import kx.data.system.DefaultContactRepository
import javax.inject.Singleton

@Module
abstract class ContactRepositoryModule {
    @Singleton
    @Binds
    internal abstract fun repo(repo: DefaultContactRepository): ContactRepository
}
