/*
 * Adds the token header to each outgoing request that lacks one. It reads the Authorize annotation
 * through the Retrofit Invocation tag, falling back to defaultAuthority, and asks
 * AuthorizationTokenProvider, blocking the OkHttp thread with runBlocking. A Required authority
 * with no token makes the provider throw NetworkException, which escapes intercept.
 */
package kx.network.auth

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

class AuthorizationInterceptor(
    tokenProvider: TokenProvider,
    private val defaultAuthority: Authority = Authority.Optional
) : Interceptor {

    private val authorizationTokenLoader = AuthorizationTokenProvider(tokenProvider)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A header already set by the caller is kept and never replaced.
        if (request.header(AuthorizationHeaderKey) != null) {
            return chain.proceed(request)
        }

        val authority = request.authority()
        val token = runBlocking {
            authorizationTokenLoader.get(authority)
        }

        // No token available: send the request without an authorization header
        if (token == null) {
            return chain.proceed(request)
        }

        val newRequest = request
            .newBuilder()
            .addHeader(AuthorizationHeaderKey, token.toString())
            .build()

        return chain.proceed(newRequest)
    }

    private fun Request.authority(): Authority {
        // Only Retrofit-built requests carry this tag; other requests use the default.
        val invocation = tag(Invocation::class.java)
        val method = invocation?.method()
        val annotation = method?.getAnnotation(Authorize::class.java)
        return annotation?.authority ?: defaultAuthority
    }

}
