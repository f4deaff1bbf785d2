/*
 * Copies the user with a new introduction; null users stay null.
 */
package kx.data.user

import kx.model.User

internal class ChangeIntroductionTransform(
    private val introduction: String
) {
    suspend operator fun invoke(user: User?) =
        user?.copy(introduction = introduction)
}
