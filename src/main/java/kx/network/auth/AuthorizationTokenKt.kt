/*
 * Scheme words that the Bearer and Basic tokens place before the token.
 */
@file:JvmName("AuthorizationTokenKt")

package kx.network.auth

const val BasicPrefix = "Basic"
const val BearerPrefix = "Bearer"
