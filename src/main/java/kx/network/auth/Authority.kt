/*
 * Levels telling the interceptor whether a request needs, may use, or skips a token.
 */
package kx.network.auth

enum class Authority {
    Required,
    Optional,
    Without
}
