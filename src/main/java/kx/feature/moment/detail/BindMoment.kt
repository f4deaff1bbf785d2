/*
 * Passes the moment to the header, along with whether the signed-in user is its author.
 */
package kx.feature.moment.detail

internal suspend fun MomentFragment.bindMoment(normal: MomentUiState.Normal) {
    val isOwner = normal.user?.id == normal.moment.customerId
    headerHolder.setMoment(normal.moment, isOwner)
}
