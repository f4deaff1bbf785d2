/*
 * A recent chat entry: an account, an optional chat user and content text.
 */
package kx.model

data class RecentChat(val account: String, val user: ChatUser?, val content: String)
