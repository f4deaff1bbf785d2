/*
 * Hilt entry point giving code outside injection singleton-scoped access to the auth event handler
 * and repository.
 */
package kx.auth

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kx.common.AuthEventHandler
import kx.data.auth.AuthRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AuthHandlerEntryPoint {

    fun authEventHandler(): AuthEventHandler

    fun authRepository(): AuthRepository
}
