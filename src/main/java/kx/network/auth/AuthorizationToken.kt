/*
 * Header values: Bearer and Basic render as prefix, space and token, e.g. "Bearer abc".
 */
package kx.network.auth

sealed class AuthorizationToken(
    val prefix: String,
    val token: String
) {

    class Bearer(token: String) : AuthorizationToken(
        prefix = BearerPrefix,
        token = token
    )

    class Basic(token: String) : AuthorizationToken(
        prefix = BasicPrefix,
        token = token
    )

    class Simple(token: String) : AuthorizationToken(
        prefix = "",
        token = token
    ) {
        /**
         * Skips the prefix, which would otherwise leave a leading space, " abc".
         */
        override fun toString() = token
    }

    override fun toString(): String = "$prefix $token"
}
