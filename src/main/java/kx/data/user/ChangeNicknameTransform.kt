/*
 * Copies the user with a new nickname; null users stay null.
 */
package kx.data.user

import kx.model.User

internal class ChangeNicknameTransform(
    private val nickname: String
) {
    suspend operator fun invoke(user: User?) =
        user?.copy(nickname = nickname)
}
