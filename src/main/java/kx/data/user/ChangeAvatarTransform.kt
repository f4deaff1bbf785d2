/*
 * Swaps a user's avatar for the file's remote URL, passing null users through unchanged.
 */
package kx.data.user

import kx.model.FileResource
import kx.model.User

internal class ChangeAvatarTransform(
    private val file: FileResource
) {
    suspend operator fun invoke(user: User?) = user?.copy(avatar = file.remoteUrl!!)
}
