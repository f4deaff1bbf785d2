/*
 * Supplies stored credentials. A null from getToken sends requests without the header, or fails
 * them when required.
 */
package kx.network.auth

import kotlinx.coroutines.flow.Flow

interface TokenProvider {
    suspend fun getToken(): String?
    suspend fun clear()
    suspend fun getOpenId(): String
    val tokenStream: Flow<String>
    val imTokenStream: Flow<String>
}
