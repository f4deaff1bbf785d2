/*
 * Logs out of the NIM auth service only while the client status is LOGINED; in any other status it
 * does nothing.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import kx.common.log

internal class ImLogoutHandler {

    /**
     * The string argument is ignored, so only the client status decides what happens.
     */
    suspend operator fun invoke(unused : String) {
        if (NIMClient.getStatus()==StatusCode.LOGINED) {
            "im logout".log().apply {
                NIMClient.getService(AuthService::class.java).logout()
            }
        }
    }
}
