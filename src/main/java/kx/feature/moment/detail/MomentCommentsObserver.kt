/*
 * Collects the view model's comments and cancels any unfinished submit when a newer snapshot
 * arrives.
 */
package kx.feature.moment.detail

import kotlinx.coroutines.flow.collectLatest

/**
 * 评论流观察器
 */
class MomentCommentsObserver(
    private val fragment: MomentFragment
) {
    suspend fun observe() {
        fragment.viewModel.comments.collectLatest(CommentPagingUpdater(fragment)::submit)
    }
}
