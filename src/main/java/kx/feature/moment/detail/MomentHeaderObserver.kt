/*
 * Keeps only Normal UI states, drops those whose user equals the previous one, and refreshes the
 * header with each state that remains.
 */
package kx.feature.moment.detail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * 头部状态观察器
 */
class MomentHeaderObserver(
    private val fragment: MomentFragment
) {
    suspend fun observe() {
        NormalUserStateFlow(fragment.viewModel.uiStateStream)
            .distinctUntilChangedBy(NormalUserSelector)
            .collectLatest(MomentHeaderUpdater(fragment)::update)
    }
}
