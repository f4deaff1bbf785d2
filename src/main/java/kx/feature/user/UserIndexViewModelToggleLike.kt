/*
 * Likes an unliked moment, or cancels the like otherwise, passing on the repository's result.
 */
package kx.feature.user

import kx.model.Moment

internal suspend fun UserIndexViewModel.toggleLikeResult(moment: Moment): Result<Unit> {
    return if (moment.isLiked.not()) {
        momentRepository.like(moment)
    } else {
        momentRepository.cancelLike(moment)
    }
}
