/*
 * Request body carrying the ids of the quick-reply messages to delete.
 */
package kx.data.chat.remote.req

data class DeleteQuickReplyReq(val ids: List<Int>)
