/*
 * Fills a fragment's recommendTools list with four icon menus that open deep links, open the
 * WeChat customer service, or log an invitation event and then show an invite dialog. The Fragment
 * context receiver supplies findNavController to the click lambdas, so a holder can only be built
 * where a Fragment is in scope. The adapter is attached once, in init.
 */
package kx.feature.mine

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.mine.databinding.ContentToolsBinding
import kx.items.IconMenuAdapter
import kx.model.IconMenu
import kx.share.invite
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.navigateDeepLink
import kx.ui.setSafeAdapter
import kx.wechat.WechatService

context(Fragment)
class RecommendToolsViewHolder(val binding: ContentToolsBinding, private val wechatService: WechatService) {

    private val menus = buildList {
        add(IconMenu(1, "快消公约", R.drawable.ic_mine_time) {
            findNavController().navigateDeepLink("app://kx.convention")
        })
        add(IconMenu(2, "客服中心", R.drawable.ic_mine_service) {
            wechatService.openService()
        })
        add(IconMenu(3, "邀请好友", R.drawable.ic_mine_invitation) {
            statisticsEvent(Event.Invitation("推荐工具"))
            invite(toolBox.dialogs)
        })
        add(IconMenu(4, "反馈中心", R.drawable.ic_mine_feedback) {
            findNavController().navigateDeepLink("app://kx.feedback")
        })
    }

    // Declared after menus, so the list is already built when it is copied into the array.
    private val adapter = IconMenuAdapter(menus.toTypedArray(), fillParent = true)

    init {
        binding.recommendTools.setSafeAdapter(adapter)
    }
}
