/*
 * Declares the navigation actions fired from chat search results, plus an invoke factory.
 */
package kx.feature.chat.search

import androidx.fragment.app.Fragment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kx.feature.chat.WechatServiceSupport

interface ChatSearchActions {

  fun actionChat(userInfo: UserInfo, imMessage: IMMessage)

  fun actionUser(userInfo: UserInfo)

  fun actionUserMessage(userInfo: UserInfo, keyword: String)

  fun actionMoreHistory(keyword: String)

  fun actionMoreUser(keyword: String)

  companion object {
    // Context receivers let ChatSearchActions() compile only where a Fragment and a
    // WechatServiceSupport are both in scope.
    context(Fragment, WechatServiceSupport)
    operator fun invoke(): ChatSearchActions =
      DefaultChatSearchActions()
  }
}
