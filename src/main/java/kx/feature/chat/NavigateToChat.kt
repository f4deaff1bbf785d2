/*
 * Routes a session id to a screen from a Fragment that also supplies WechatServiceSupport. It
 * refuses the current user's own id, opens the service session directly, and turns every other
 * session into a deep link.
 */
package kx.feature.chat

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.model.SystemMessage
import kx.ui.navigateDeepLink
import kx.ui.toast

context(Fragment, WechatServiceSupport)
@Suppress("LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
fun navigateToChat(session: String, archer: String?) {
    // If currentUser is null, this compares the session against null, so the self-check never
    // fires.
    if (session == currentUser?.id?.toString()) {
        toast("无法对自己发起对话～")
        return
    }

    when (session) {
        // Service is matched first, so it never reaches the system-message deep link below.
        SystemMessage.Service.sessionId -> navigateToWechatService()
        else -> when (session) {
            in SystemMessage.entries.map { it.sessionId } -> {
                val systemMessage = SystemMessage.entries.find { it.sessionId == session }!!
                // The archer query is appended only when archer is non-null.
                findNavController().navigateDeepLink("app://kx.system.message/${systemMessage.name}${if (archer == null) "" else "?archer=$archer"}")
            }

            else -> {
                findNavController().navigateDeepLink(
                    "app://kx.chat/$session",
                )
            }
        }
    }
}
