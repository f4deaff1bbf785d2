/*
 * Updates the header with the moment, marking it as mine only when a user exists and the moment's
 * customerId matches that user's id.
 */
package kx.feature.moment.detail

/**
 * 头部 UI 更新器
 */
class MomentHeaderUpdater(
    private val fragment: MomentFragment
) {
    suspend fun update(state: MomentUiState.Normal) {
        val user = state.user
        fragment.headerHolder.updateMine(
            state.moment,
            user != null && state.moment.customerId == user.id
        )
    }
}
