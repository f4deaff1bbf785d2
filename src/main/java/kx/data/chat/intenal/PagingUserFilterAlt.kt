/*
 * Returns the user only when needLogging is true; null user or false flag gives null.
 */
package kx.data.chat.intenal

import kx.model.User

internal class PagingUserFilterAlt {
    suspend operator fun invoke(needLogging: Boolean, user: User?): User? =
        when (user) {
            null -> null
            else -> if (needLogging) user else null
        }
}
