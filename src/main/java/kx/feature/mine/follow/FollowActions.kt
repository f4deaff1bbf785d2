/*
 * Declares follow and unfollow callbacks; action picks between them, calling cancelFollow when the
 * item is already followed and follow otherwise.
 */
package kx.feature.mine.follow

import kx.model.Follow

interface FollowActions {
    fun follow(item: Follow)
    fun cancelFollow(item: Follow)
    fun action(item: Follow) {
        if (item.isFollow) {
            cancelFollow(item)
        } else {
            follow(item)
        }
    }
}
