/*
 * Settings screen that wires three rows: sign-out after a confirmation dialog, sharing the app
 * with a statistics event, and opening the WeChat service. Hilt injects wechatService and builds
 * the view model, whose suspending signOut runs before any navigation.
 */
package kx.feature.mine.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.mine.databinding.FragmentSettingsBinding
import kx.share.shareApp
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.confirmAlert
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    @Inject
    lateinit var wechatService: WechatService

    private val viewModel by viewModels<SettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(this, binding.toolbar)
        binding.signOut.setOnClickListener {
            // The coroutine runs in the view's lifecycle scope, so a pending confirmation is
            // cancelled if the view is destroyed; sign-out only runs when confirmAlert returns
            // true.
            viewLifecycleScope.launch {
                if (requireContext().confirmAlert("确定退出当账号吗", "退出后用户将无法实时联系到你，确定继续操作吗？")) {
                    viewModel.signOut()
                    // Pops back to the graph's start destination without removing it (false),
                    // clearing every screen above it once sign-out has finished.
                    findNavController().popBackStack(findNavController().graph.startDestinationId, false)
                }
            }
        }
        binding.recommendApp.setOnClickListener {
            // The invitation event is recorded before the share flow opens, tagged with the
            // settings source label.
            statisticsEvent(
                Event.Invitation("设置")
            )
            shareApp(this, toolBox.dialogs)
        }
        binding.service.setOnClickListener {
            wechatService.openService()
        }
    }
}
