/*
 * Passes each PagingData snapshot of comments to the fragment's adapter through its suspending
 * submitData.
 */
package kx.feature.moment.detail

import androidx.paging.PagingData

/**
 * 评论 Paging 更新器
 */
class CommentPagingUpdater(
    private val fragment: MomentFragment
) {
    suspend fun submit(data: PagingData<CommentUiItemModel>) {
        fragment.adapter.submitData(data)
    }
}
