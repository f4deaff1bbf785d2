/*
 * Replaces the merchant's channels with a list of the given strings; null users stay null.
 */
package kx.data.user

import kx.model.User

internal class ChangeChannelTransform(
    private val channel: Collection<String>
) {
    suspend operator fun invoke(user: User?) =
        user?.copy(merchant = user.merchant.copy(channels = channel.toList()))
}
