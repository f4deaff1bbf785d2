/*
 * Returns a Normal state's user, which is the key that decides header refreshes.
 */
package kx.feature.moment.detail

import kx.model.User

/**
 * 头部用户变化选择器
 */
object NormalUserSelector : (MomentUiState.Normal) -> User? {
    override fun invoke(it: MomentUiState.Normal): User? = it.user
}
