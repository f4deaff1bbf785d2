/*
 * A quick reply entry holding an id, its text content and a remote flag.
 */
package kx.model

data class QuickReplyMessage(val id: Int, val content: String, val remote: Boolean)
