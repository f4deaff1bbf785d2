/*
 * Sets a user's home background to the file's remote URL; null users stay null.
 */
package kx.data.user

import kx.model.FileResource
import kx.model.User

internal class ChangeHomeBackgroundTransform(
    private val file: FileResource
) {
    suspend operator fun invoke(user: User?): User? =
        user?.copy(homeBackgroundImage = file.remoteUrl!!)
}
