package kx.data.chat.intenal

import com.netease.nimlib.sdk.auth.LoginInfo
import kx.model.User

// The IM account is the user's id; the IM token signs it in.
internal class ImTokenCombiner : suspend (User, String) -> LoginInfo {
    override suspend fun invoke(user: User, imToken: String): LoginInfo = LoginInfo(user.id.toString(), imToken)
}
