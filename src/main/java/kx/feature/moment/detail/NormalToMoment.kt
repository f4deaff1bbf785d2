package kx.feature.moment.detail

import kx.model.Moment

/**
 * Maps a loaded UI state to its moment, for use as a mapping function.
 */
internal object NormalToMoment : (MomentUiState.Normal) -> Moment {
    override fun invoke(normal: MomentUiState.Normal): Moment {
        return normal.moment
    }
}
