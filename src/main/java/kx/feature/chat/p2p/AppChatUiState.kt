/*
 * Immutable data class holding one attachmentState; copy() yields updated instances.
 */
package kx.feature.chat.p2p

data class AppChatUiState(
    val attachmentState: AttachmentState
)
