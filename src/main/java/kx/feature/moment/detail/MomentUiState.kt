/*
 * Three detail-screen states; only Normal carries data: the moment and a user that may be null.
 */
package kx.feature.moment.detail

import kx.model.Moment
import kx.model.User

sealed interface MomentUiState {
    data object Initialization : MomentUiState
    data class Normal(val moment: Moment, val user: User?) : MomentUiState
    data object NotFound : MomentUiState
}
