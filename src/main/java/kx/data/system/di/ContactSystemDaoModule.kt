/*
 * Makes DefaultContactSystemDao the singleton-scoped implementation that Dagger returns wherever
 * ContactSystemDao is requested.
 */
package kx.data.system.di

import dagger.Binds
import dagger.Module
import kx.data.system.local.ContactSystemDao
import kx.data.system.local.DefaultContactSystemDao
import javax.inject.Singleton

@Module
abstract class ContactSystemDaoModule {
    @Singleton
    @Binds
    internal abstract fun repo(repo: DefaultContactSystemDao): ContactSystemDao
}
