package kx.data.chat.intenal

import kx.model.User

// Passes the stored user on only while an access token is held.
internal class UserTokenCombiner : suspend (User?, Boolean) -> User? {
    override suspend fun invoke(user: User?, hasToken: Boolean): User? = if (hasToken) user else null
}
