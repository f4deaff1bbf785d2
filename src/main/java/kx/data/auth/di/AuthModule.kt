/*
 * Registers the authentication singletons in the application-wide Hilt component. AuthTokenManager
 * is built once from the application context, and that same instance is also handed out as
 * TokenProvider, so token reads and writes go through one object. AuthApi is produced by
 * ApiCreator, and the auth state provider is assembled from the token provider, the user data
 * store and that API.
 */
package kx.data.auth.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kx.common.AuthEventHandler
import kx.common.AuthStateProvider
import kx.data.auth.AuthTokenManager
import kx.data.auth.DefaultAuthStateProvider
import kx.data.auth.DefaultUnauthorizedEventHandler
import kx.data.auth.remote.AuthApi
import kx.data.user.local.UserDataStore
import kx.network.ApiCreator
import kx.network.auth.TokenProvider

@Module
@InstallIn(SingletonComponent::class)
internal object AuthModule {
    @Provides
    @Singleton
    @JvmName("authTokenManager\$data_release")
    internal fun authTokenManager(@ApplicationContext context: Context): AuthTokenManager {
        return AuthTokenManager(context)
    }

    @Provides
    @Singleton
    @JvmName("tokenProvider\$data_release")
    internal fun tokenProvider(authTokenManager: AuthTokenManager): TokenProvider {
        return authTokenManager
    }

    @Provides
    @Singleton
    @JvmName("authApi\$data_release")
    internal fun authApi(apiCreator: ApiCreator): AuthApi {
        return apiCreator.create(AuthApi::class)
    }

    @Provides
    @Singleton
    fun unauthorizedEventHandler(): AuthEventHandler {
        return DefaultUnauthorizedEventHandler()
    }

    @Provides
    @Singleton
    @JvmName("authStateProvider\$data_release")
    internal fun authStateProvider(
        tokenProvider: TokenProvider,
        userDataStore: UserDataStore,
        authApi: AuthApi,
    ): AuthStateProvider {
        // Dagger resolves tokenProvider through the binding above, so this receives the
        // AuthTokenManager instance.
        return DefaultAuthStateProvider(tokenProvider, userDataStore, authApi)
    }
}
