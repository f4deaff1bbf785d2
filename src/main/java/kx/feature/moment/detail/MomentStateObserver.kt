/*
 * Keeps Normal UI states, skips those whose StateKeySelector key is unchanged, and hands each one
 * to MomentStateCollectAction, cancelling that action's unfinished previous run.
 */
package kx.feature.moment.detail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * 动态状态观察器
 */
class MomentStateObserver(
    private val fragment: MomentFragment
) {
    suspend fun observe() {
        NormalStateFlow(fragment.viewModel.uiStateStream)
            .distinctUntilChangedBy(StateKeySelector)
            .collectLatest(MomentStateCollectAction(fragment))
    }
}
