/*
 * Maps an Authority to the token to send. Required throws NetworkException("Unauthorized") when
 * TokenProvider has none, Optional returns whatever exists, and Without never asks. The companion
 * invoke lets callers write AuthorizationTokenProvider(tokenProvider) while the implementation
 * stays private.
 */
package kx.network.auth

import kx.common.NetworkException

interface AuthorizationTokenProvider {

    suspend fun get(authority: Authority): AuthorizationToken?

    companion object {

        operator fun invoke(
            tokenLoader: TokenProvider
        ): AuthorizationTokenProvider {
            return AuthorizationTokenProviderImpl(tokenLoader)
        }

    }

    private class AuthorizationTokenProviderImpl(
        private val tokenProvider: TokenProvider
    ) : AuthorizationTokenProvider {

        override suspend fun get(authority: Authority): AuthorizationToken? {
            return when (authority) {
                Authority.Required -> getToken() ?: throw NetworkException("Unauthorized")
                Authority.Optional -> getToken()
                Authority.Without -> null
            }
        }

        private suspend fun getToken(): AuthorizationToken? {
            return tokenProvider.getToken()?.let {
                // Every token is wrapped as Simple, so the header gets no scheme prefix.
                AuthorizationToken.Simple(it)
            }
        }

    }

}
