/*
 * Shows a full-screen dialog with a share poster for either a user or a content item. From the
 * poster the person can save it to the album or send it to a WeChat chat or timeline. The poster
 * layout is chosen once in onViewCreated from viewModel.item and inflated into posterContainer. UI
 * states from the view model then fill that same binding through one of the two set overloads.
 * Every action reads posterBinding, so it must be inflated before any click handler or state
 * collector uses it.
 */
package kx.share

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.dataTimeFormatFull
import kx.media.MediaSaver
import kx.ui.coil.copyPixelToBitmap
import kx.model.QrCode
import kx.share.databinding.DialogSharePosterBinding
import kx.share.databinding.LayoutPosterProductBinding
import kx.share.databinding.LayoutPosterUserBinding
import kx.ui.coil.enableScaleSize
import kx.ui.repeatOnStarted
import kx.ui.safePopBackStack
import kx.ui.toast
import kx.wechat.WechatShare

@AndroidEntryPoint
class SharePosterDialog : Hilt_SharePosterDialog<DialogSharePosterBinding>(DialogSharePosterBinding::inflate) {

    init {
        // Assigned at construction, so the full-screen dialog style is set before any view is
        // created.
        defaultTheme = R.style.Dialog_FullScreen
    }

    /**
     * Holds either the user or the product poster layout. The state collector casts it to match
     * each state, so a state that does not fit the layout chosen from viewModel.item would throw
     * ClassCastException.
     */
    private lateinit var posterBinding: ViewBinding

    @Inject
    lateinit var wechatShare: WechatShare

    private val viewModel by viewModels<SharePosterViewModel>()

    private val mediaSaver = MediaSaver()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A User item gets the user layout and every other item gets the product layout. Passing
        // true attaches the inflated poster inside posterContainer.
        if (viewModel.item is ShareItem.User) {
            posterBinding = LayoutPosterUserBinding.inflate(layoutInflater, binding.posterContainer, true)
        } else {
            posterBinding = LayoutPosterProductBinding.inflate(layoutInflater, binding.posterContainer, true)
        }

        binding.download.setOnClickListener {
            lifecycleScope.launch {
                // The result is only reported by a toast, and the dialog closes whether saving
                // succeeded or failed.
                val saved = mediaSaver.saveToAlbum(requireDialog().window!!, posterBinding.root)
                if (saved) toast("保存成功") else toast("保存失败")
                findNavController().safePopBackStack()
            }
        }

        binding.wechat.setOnClickListener {
            lifecycleScope.launch {
                // If no bitmap can be copied, the coroutine ends quietly and the dialog stays
                // open.
                val bitmap = posterBinding.root.copyPixelToBitmap(requireDialog().window!!) ?: return@launch
                val result = saveShareDir(requireContext(), bitmap)
                // After the failure toast, getOrNull yields null, so the next line returns without
                // sharing and the dialog stays open.
                if (result.isFailure) {
                    toast("图片保存失败")
                }
                val uri = result.getOrNull() ?: return@launch
                wechatShare.shareImageToSession(bitmap, uri.toString())
                findNavController().safePopBackStack()
            }
        }

        binding.wechatTimeline.setOnClickListener {
            lifecycleScope.launch {
                val bitmap = posterBinding.root.copyPixelToBitmap(requireDialog().window!!) ?: return@launch
                val result = saveShareDir(requireContext(), bitmap)
                if (result.isFailure) {
                    toast("图片保存失败")
                }
                val uri = result.getOrNull() ?: return@launch
                // Same flow as the chat button, only the share target differs.
                wechatShare.shareImageToTimeline(bitmap, uri.toString())
                findNavController().safePopBackStack()
            }
        }

        binding.close.setOnClickListener {
            findNavController().safePopBackStack()
        }

        lifecycleScope.launch {
            repeatOnStarted(this@SharePosterDialog, this) {
                launch {
                    // collectLatest drops handling of an older state once a newer one arrives. A
                    // null state changes nothing, and Initialization only shows the loading view.
                    viewModel.uiStateStream.collectLatest {
                        when (it) {
                            null -> {}
                            SharePosterUiState.Initialization -> binding.loading.isGone = false
                            is SharePosterUiState.Normal -> {
                                binding.loading.isGone = true
                                set(posterBinding as LayoutPosterProductBinding, it)
                            }
                            is SharePosterUiState.User -> {
                                binding.loading.isGone = true
                                set(posterBinding as LayoutPosterUserBinding, it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun set(binding: LayoutPosterProductBinding, item: SharePosterUiState.Normal) {
        binding.mainImage.load(item.content.mainImage) {
            enableScaleSize()
            // Hardware bitmaps are turned off for the poster images so their pixels stay readable
            // in software.
            allowHardware(false)
        }
        binding.name.text = item.content.name
        // For a Product created at time T the text reads "发布于" + formatted T + " · 发布产品". Any
        // other content type adds nothing after "发布".
        binding.info.text = buildString {
            append("发布于")
            append(dataTimeFormatFull.format(item.content.createdTime))
            append(" · ")
            append("发布")
            when (item.content) {
                is ShareItem.Product -> append("产品")
                is ShareItem.Invest -> append("招商")
                is ShareItem.Seek -> append("求购")
                else -> {}
            }
        }
        // A positive userId means the item has a publisher. user may still be null, and then the
        // avatar gets an empty string, VIP is false and the name is null.
        if (item.content.userId > 0) {
            binding.avatar.isVisible = true
            binding.username.isVisible = true
            binding.avatar.setAvatar(item.user?.avatar ?: "", false)
            binding.avatar.isVip = item.user?.isVip ?: false
            binding.username.text = item.user?.nickname
        } else {
            binding.avatar.isGone = true
            binding.username.isGone = true
        }
        binding.qrCode.load(QrCode(item.content.webUrl)) {
            allowHardware(false)
        }
    }

    private fun set(binding: LayoutPosterUserBinding, item: SharePosterUiState.User) {
        val user = item.user.data
        val statistics = item.user.statistics
        binding.avatar.setAvatar(user.avatar, false)
        binding.avatar.isVip = user.isVip
        binding.username.text = user.nickname
        // With no business and no channels, the business line shows the introduction or a fallback
        // text, and the channel line is hidden. Otherwise each line is hidden on its own when
        // empty. For example, businesses A and B give "业务：A | B".
        if (user.merchant.business.isEmpty() && user.merchant.channels.isEmpty()) {
            binding.business.text = user.introduction.ifEmpty { "这个人很懒，什么也没留下~" }
            binding.channel.isGone = true
        } else {
            if (user.merchant.business.isEmpty()) {
                binding.business.isGone = true
            } else {
                binding.business.text = "业务：" + user.merchant.business.joinToString(" | ") { it.name }
            }
            if (user.merchant.channels.isEmpty()) {
                binding.channel.isGone = true
            } else {
                binding.channel.text = "渠道：" + user.merchant.channels.joinToString(" | ")
            }
        }
        // A count of zero or less is shown as "***" rather than as the number.
        binding.productValue.text = statistics.productCount.takeIf { it > 0 }?.toString() ?: "***"
        binding.investValue.text = statistics.investCount.takeIf { it > 0 }?.toString() ?: "***"
        binding.seekValue.text = statistics.seekCount.takeIf { it > 0 }?.toString() ?: "***"

        // The QR code encodes the user's webUrl, just as the product poster encodes the content's
        // webUrl.
        binding.qrCode.load(QrCode(item.user.webUrl)) {
            allowHardware(false)
        }
    }

}
