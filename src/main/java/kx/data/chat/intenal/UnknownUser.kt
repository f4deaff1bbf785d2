/*
 * Placeholder UserInfo for an account id, with an empty avatar and a fixed display name.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.uinfo.model.UserInfo

class UnknownUser(private val id: String) : UserInfo {
    override fun getAccount(): String = id

    override fun getAvatar(): String = ""

    override fun getName(): String = "未知用户"
}
