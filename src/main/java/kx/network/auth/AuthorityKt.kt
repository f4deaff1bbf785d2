/*
 * Names the request header that carries the authorization token value.
 */
@file:JvmName("AuthorityKt")

package kx.network.auth

const val AuthorizationHeaderKey = "TOKEN"
