/*
 * Binds DefaultAuthRepository as the AuthRepository implementation, so Hilt builds it through its
 * injectable constructor and shares one instance app-wide.
 */
package kx.data.auth.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kx.data.auth.AuthRepository
import kx.data.auth.DefaultAuthRepository

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AuthRepositoryModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultAuthRepository): AuthRepository
}
