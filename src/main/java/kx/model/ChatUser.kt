/*
 * Holds a chat account with its nickname and avatar, compared by value.
 */
package kx.model

data class ChatUser(val account: String, val nickname: String, val avatar: String)
