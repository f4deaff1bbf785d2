/*
 * Keeps the message input's prefix in step with the comment being replied to, and clears it when
 * there is none.
 */
package kx.feature.moment.detail

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MomentFragment.observeReplies() {
    viewModel.replyStream.collectLatest { comment ->
        binding.inputMessage.prefixText = if (comment == null) {
            null
        } else {
            "回复@${comment.username} "
        }
    }
}
