/*
 * Shows a share sheet for the current share item and sends it to the chosen target. The view
 * model's item stream decides which buttons are visible and, when internal users are enabled,
 * feeds the user grid. Each button reads the latest item from that stream: the session and
 * timeline shares suspend behind a loading view before the dialog closes, while the copy-link,
 * poster and report actions act at once.
 */
package kx.share

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.paging.PagingData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kx.common.Flag
import kx.common.FlagScope
import kx.common.copyToClipboard
import kx.common.toolBox
import kx.share.databinding.DialogShareBinding
import kx.ui.animSlideFromLeft
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ShareDialog : Hilt_ShareDialog<DialogShareBinding>(DialogShareBinding::inflate) {
    private val viewModel: ShareViewModel by viewModels()
    /**
     * Tapping a user opens a deep link built from the current item and that user's id. Tapping any
     * other entry opens the more-users screen with the whole item.
     */
    private val shareToUserAdapter =
        GridShareToUserAdapter {
            when (it) {
                is ShareTargetUIModel.User -> {
                    findNavController().navigateDeepLink(viewModel.shareItemStream.value.buildInternalUri(it.id))
                }
                else -> {
                    navigate(
                        ShareDialogDirections.actionMoreUser(viewModel.shareItemStream.value)
                    )
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setSafeAdapter(binding.internalUsers, shareToUserAdapter)

        viewLifecycleScope.launch {
            // collectLatest cancels the inner user-list collection whenever a new item arrives. If
            // the new item lacks internalUsers, the old list stops updating.
            viewModel.shareItemStream.filterNotNull().collectLatest { item ->
                setUpShareFeatures(item.features)
                // setUpShareFeatures has already set the grid's visibility from the flags, but the
                // list below then overrides it: an empty list hides the grid even when the feature
                // is on.
                if (item.features.contains(ShareFeatures.internalUsers)) {
                    viewModel.shareToUsersStream.collectLatest { list ->
                        if (list.isEmpty()) {
                            binding.internalUsers.isVisible = false
                        } else {
                            binding.internalUsers.isVisible = true
                            // The whole list is wrapped as a single static PagingData page, so
                            // each new emission replaces the grid's contents.
                            shareToUserAdapter.submitData(PagingData.from(list))
                        }
                    }
                }
            }
        }
        viewLifecycleScope.launch {

        }
        binding.wechat.setOnClickListener {
            // The statistics call below runs when the button is tapped, before the share in this
            // coroutine has finished.
            lifecycleScope.launch {
                binding.loading.isVisible = true
                viewModel.shareToSession()
                binding.loading.isVisible = false
                // Runs only after the suspending share call returns, so the loading view stays
                // visible for the whole share.
                findNavController().safePopBackStack()
            }
            shareStatistics("微信")
        }
        binding.wechatTimeline.setOnClickListener {
            lifecycleScope.launch {
                binding.loading.isVisible = true
                viewModel.shareToTimeline()
                binding.loading.isVisible = false
                findNavController().safePopBackStack()
            }
            shareStatistics("朋友圈")
        }
        binding.informOn.setOnClickListener {
            findNavController().navigateDeepLink(
                "app://kx.inform.on?source=${viewModel.shareItemStream.value.shareType()}",
                navOptions {
                    animSlideFromLeft()
                    // Removing nav_share inclusively means that pressing back from the report
                    // screen skips this dialog.
                    popUpTo(R.id.nav_share) {
                        inclusive = true
                    }
                }
            )
        }
        binding.copyLink.setOnClickListener {
            shareStatistics("复制链接")
            val value = viewModel.shareItemStream.value
            // Copies the item's web URL, with the item name passed as the clipboard label.
            toolBox.copyToClipboard(value.name, value.webUrl)
            findNavController().safePopBackStack()
        }
        binding.poster.setOnClickListener {
            shareStatistics("海报")
            val value = viewModel.shareItemStream.value
            navigate(
                ShareDialogDirections.actionPoster(
                    value
                )
            )
        }
    }

    private fun setUpShareFeatures(feature: Flag) {
        // Each ShareFeatures entry's has is read against this item's flags, turning one bit set
        // into six visibility switches.
        val flag = FlagScope(feature)
        with(flag) {
            binding.wechat.isVisible = ShareFeatures.wechat.has
            binding.wechatTimeline.isVisible = ShareFeatures.timeline.has
            binding.poster.isVisible = ShareFeatures.poster.has
            binding.copyLink.isVisible = ShareFeatures.copyLink.has
            binding.informOn.isVisible = ShareFeatures.informOn.has
            binding.internalUsers.isVisible = ShareFeatures.internalUsers.has
        }
    }

    private fun shareStatistics(target: String) {
        // Statistics are recorded with the current item together with a fixed label for the chosen
        // target.
        statistics(viewModel.shareItemStream.value, target)
    }
}
