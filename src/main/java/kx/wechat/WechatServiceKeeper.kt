/*
 * Contract whose register call needs an Activity supplied as context receiver.
 */
package kx.wechat

import android.app.Activity

interface WechatServiceKeeper {
    context(Activity)
    fun register()
}
