/*
 * Asks a merchant who has fewer than four channels or businesses to complete them, and opens the
 * channel edit screen by deep link if the user confirms. The UserMerchant overload only works out
 * the two flags and passes them on.
 */
package kx.feature.merchant

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kx.common.DialogScope
import kx.common.dialogs
import kx.common.toolBox
import kx.model.UserMerchant
import kx.ui.confirmAlert
import kx.ui.navigateDeepLink
import kx.ui.viewLifecycleScope

context(Fragment)
suspend fun DialogScope.remindAddBusinessDialog(merchant: UserMerchant) {
    val showChannel = merchant.channels.size < 4
    val showBusiness = merchant.business.size < 4
    remindAddBusinessDialog(showChannel, showBusiness)
}

context(Fragment)
suspend fun DialogScope.remindAddBusinessDialog(
    showChannel: Boolean,
    showBusiness: Boolean
) {
    if (!showBusiness && !showChannel) return
    // The dialog runs in a coroutine on the view lifecycle scope, so this function returns before
    // the user answers.
    viewLifecycleScope.launch {
        val confirm = toolBox.dialogs.confirmAlert(
            "完善渠道/业务",
            "当前系统检测到您渠道/业务未完善，" +
                    "请务必至少选择4个主营业务，后期系统将根据您的主营业务为您推荐更匹配的内容"
        )
        if (confirm) {
            // If businesses are short, the link adds tab=1, even when channels are short too.
            if (showBusiness) {
                findNavController().navigateDeepLink("app://kx.merchant.channel.edit?tab=1")
            } else {
                findNavController().navigateDeepLink("app://kx.merchant.channel.edit")
            }
        }
    }
}
