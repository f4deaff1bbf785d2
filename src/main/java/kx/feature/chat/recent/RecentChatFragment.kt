/*
 * Shows the recent-conversation list and routes the user's actions on it. When the view is
 * created, the fragment checks whether notifications are enabled and prompts once. It then wires
 * the search bar and toolbar menu to deep links and streams the view model's conversation data
 * into the adapter while the view is started. Row actions arrive through the Actions interface and
 * are passed to the view model or to chat navigation.
 */
package kx.feature.chat.recent

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.chat.R
import kx.feature.chat.WechatServiceSupport
import kx.feature.chat.databinding.FragmentRecentChatBinding
import kx.feature.chat.navigateToChat
import kx.model.Conversation
import kx.model.User
import kx.permission.PermissionHandler
import kx.permission.PermissionRequestStrategy
import kx.permission.request
import kx.qrcode.scanUserQrCode
import kx.ui.bindEmptyView
import kx.ui.confirmAlert
import kx.ui.navigateDeepLink
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

@AndroidEntryPoint
internal class RecentChatFragment : Hilt_RecentChatFragment<FragmentRecentChatBinding>(
    FragmentRecentChatBinding::inflate
), RecentChatViewHolderDelegate.Actions, WechatServiceSupport {

    private val viewModel by viewModels<RecentChatViewModel>()
    /**
     * The adapter lives as long as the fragment, not the view, and sends its row callbacks back to
     * this fragment.
     */
    internal val adapter: RecentChatAdapter = RecentChatAdapter().apply { actions = this@RecentChatFragment }

    @Inject
    override lateinit var wechatService: WechatService

    override fun navigateToWechatService() {
        super.navigateToWechatService()
    }

    /**
     * This is a snapshot of the view model's current value, not a stream, and is null until a user
     * is loaded.
     */
    override val currentUser: User?
        get() = viewModel.currentUser.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotifyEnable()

        setSafeAdapter(binding.recentChats, adapter)
        binding.searchBar.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.chat.search")
        }
        // The listener returns true only for the two handled items, so any other menu item stays
        // unconsumed.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.scan_user -> {
                    toolBox.scanUserQrCode()
                }

                R.id.mine_qr_code -> {
                    findNavController().navigateDeepLink("app://kx.mine.qrcode")
                }
                else -> {
                    return@setOnMenuItemClickListener false
                }
            }

            return@setOnMenuItemClickListener true
        }

        // The collectors run only while the view is at least started and restart each time it
        // returns there, so the list never updates a stopped view.
        viewLifecycleScope.launch {
            repeatOnStarted {

                launch {
                    // collectLatest abandons work on an older list value as soon as a newer one
                    // arrives.
                    viewModel.recentChats.collectLatest {
                        adapter.submitData(it)
                    }
                }

                launch { bindEmptyView(adapter, binding.emptyLayout) }
            }
        }
    }

    private fun checkNotifyEnable() {
        val enable = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        if (!enable) {
            // OnceVersion is the same strategy used for both the request and the canRequest check,
            // so both paths obey one limit on how often the prompt appears.
            val strategy = PermissionRequestStrategy.OnceVersion
            // On Android 13 and later, notifications are a runtime permission and can be requested
            // directly. On older versions, they can only be turned on in system settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                lifecycleScope.launch {
                    PermissionHandler.request(
                        this@RecentChatFragment,
                        "请允许我们推送通知\n掌握订单动态\n及时获取信息\n发现有趣内容",
                        Manifest.permission.POST_NOTIFICATIONS, strategy
                    )
                }
            } else {
                viewLifecycleScope.launch {
                    val canRequest = PermissionHandler.canRequest(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS,
                        strategy
                    )

                    if (canRequest) {
                        val confirm = toolBox.dialogs.confirmAlert("请允许我们推送通知\n掌握订单动态\n及时获取信息\n发现有趣内容", "去设置")
                        // The request is recorded whatever the user answers, so a declined dialog
                        // still counts toward the strategy's limit.
                        PermissionHandler.setRequested(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                        if (confirm) {
                            navigationToNotificationSettings()
                        }
                    }
                }
            }
        }
    }

    private fun navigationToNotificationSettings() {
         // If opening the app's notification settings throws, the fallback opens the app's details
         // page. A failure there is silently ignored.
         runCatching {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().applicationContext.packageName)

            startActivity(intent)
        }.onFailure { exception ->
            runCatching {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", requireContext().applicationContext.packageName, null)
                startActivity(intent)
            }
        }
    }

    override fun addStick(item: Conversation) {
        viewModel.addStick(item)
    }

    override fun cancelStick(item: Conversation) {
        // Cancelling a pin maps to the view model's removeStick.
        viewModel.removeStick(item)
    }

    override fun delete(item: Conversation) {
        viewModel.delete(item)
    }

    override fun markRead(item: Conversation) {
        viewModel.markRead(item)
    }

    override fun detail(item: Conversation) {
        // The chat opens by conversation id only, and the second argument is left null.
        navigateToChat(item.id, null)
    }
}
