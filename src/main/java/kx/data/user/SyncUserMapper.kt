/*
 * Ignores the user it is given and returns the user converted from the held remote user.
 */
package kx.data.user

import kx.data.user.remote.UserRemote
import kx.model.User

private class SyncUserMapper(
    private val remote: UserRemote
) : suspend (User) -> User {
    override suspend fun invoke(user: User): User =
        remote.toUser()
}
