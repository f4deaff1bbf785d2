/*
 * Handles the chat search screen's click actions for a host that is both a Fragment and a
 * WechatServiceSupport, which it gets as context receivers. Each action hides the soft keyboard
 * and then navigates after a short delay. It either opens a chat through navigateToChat or goes to
 * a more-users, more-messages or per-user message destination.
 */
package kx.feature.chat.search

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kx.feature.chat.NavChatDirections
import kx.feature.chat.WechatServiceSupport
import kx.feature.chat.navigateToChat
import kx.ui.navigate
import kx.ui.viewLifecycleScope

context(Fragment, WechatServiceSupport)
internal class DefaultChatSearchActions : ChatSearchActions {

    override fun actionUser(userInfo: UserInfo) {
        afterHideImm {
            navigateToChat(userInfo.account, null)
        }
    }

    override fun actionChat(userInfo: UserInfo, imMessage: IMMessage) {
        afterHideImm {
            // Unlike actionUser, this passes the message uuid as the second argument instead of
            // null.
            navigateToChat(
                userInfo.account,
                imMessage.uuid
            )
        }
    }

    override fun actionMoreUser(keyword: String) {
        afterHideImm {
            this@Fragment.navigate(
                NavChatDirections.actionMoreUser(
                    keyword
                )
            )
        }
    }

    override fun actionMoreHistory(keyword: String) {
        afterHideImm {
            this@Fragment.navigate(
                NavChatDirections.actionMoreMessage(
                    keyword
                )
            )
        }
    }

    override fun actionUserMessage(userInfo: UserInfo, keyword: String) {
        afterHideImm {
            this@Fragment.navigate(
                NavChatDirections.actionUserMessage(
                    keyword, userInfo
                )
            )
        }
    }

    // Hides the keyboard right away and runs block 100 ms later in a coroutine on the fragment's
    // viewLifecycleScope, so the caller returns before any navigation happens.
    private fun afterHideImm(block: () -> Unit) {
        hideImm()

        this@Fragment.viewLifecycleScope.launch {
            delay(100)
            block()
        }
    }

    private fun hideImm() {
        val imm = this@Fragment.requireContext().getSystemService(InputMethodManager::class.java)
        // view!! throws when the fragment has no view, so these actions work only while the view
        // exists.
        imm.hideSoftInputFromWindow(this@Fragment.view!!.windowToken, 0)
    }

}
