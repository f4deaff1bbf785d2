/*
 * Shows the signed-in user's QR code card, with a set of action buttons chosen by the navigation
 * argument's mode. The user flow from the view model fills in the name, avatar, VIP flag and a QR
 * image built from the user id. Save and download render the content view into the album. The two
 * WeChat buttons copy the content view's pixels into a bitmap, write it to the share directory,
 * and pass both the bitmap and the file URI string to the share call.
 */
package kx.feature.mine.qrcode

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.common.MessageService
import kx.common.setOnClickListener
import kx.common.toolBox
import kx.feature.mine.databinding.FragmentMineQrCodeBinding
import kx.media.MediaSaver
import kx.ui.coil.copyPixelToBitmap
import kx.model.QrCode
import kx.qrcode.buildMineUri
import kx.qrcode.scanUserQrCode
import kx.share.saveShareDir
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope
import kx.ui.withStarted
import kx.wechat.WechatShare

@AndroidEntryPoint
class MineQrCodeFragment : Hilt_MineQrCodeFragment<FragmentMineQrCodeBinding>(FragmentMineQrCodeBinding::inflate) {
    /**
     * Compared against args.mode. A mode value other than these two hides all five action buttons.
     */
    companion object {
        const val MODE1 = 0
        const val MODE2 = 1
    }

    @Inject
    lateinit var messageService: MessageService
    @Inject
    lateinit var wechatShare: WechatShare

    private val args: MineQrCodeFragmentArgs by navArgs()
    private val viewModel: MineQrCodeViewModel by viewModels()

    private val supportMode1: Boolean get() = args.mode == MODE1
    private val supportMode2: Boolean get() = args.mode == MODE2

    internal val mediaSaver = MediaSaver(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(this, binding.toolbar)

        // Only one of these two buttons is visible in each mode. Disabling the clicked button
        // until the save returns stops repeated taps from starting overlapping saves, and a false
        // result re-enables it without a toast.
        listOf(binding.save, binding.download).setOnClickListener {
            it.isEnabled = false
            viewLifecycleScope.launch {
                if (mediaSaver.saveToAlbum(binding.content)) {
                    toast("保存成功")
                }
                it.isEnabled = true
            }
        }

        binding.scan.setOnClickListener { toolBox.scanUserQrCode() }

        binding.wechat.setOnClickListenerWithAuth(permissions = intArrayOf(), needImproveInformation = true) {
            viewLifecycleScope.launch {
                // 首先将内容copy成一张bitmap，然后再将该bitmap保存到文件中
                val bitmap = binding.content.copyPixelToBitmap(requireActivity().window) ?: return@launch
                saveShareDir(requireContext(), bitmap).run {
                    // On failure the toast is shown, and getOrNull then yields null, so the share
                    // is skipped.
                    if (isFailure) toast("图片保存失败")
                    val uri = getOrNull() ?: return@launch
                    wechatShare.shareImageToSession(bitmap, uri.toString())
                }
            }
        }

        binding.wechatTimeline.setOnClickListenerWithAuth(permissions = intArrayOf(), needImproveInformation = true) {
            viewLifecycleScope.launch {
                // 首先将内容copy成一张bitmap，然后再将该bitmap保存到文件中
                val bitmap = binding.content.copyPixelToBitmap(requireActivity().window) ?: return@launch
                saveShareDir(requireContext(), bitmap).run {
                    if (isFailure) toast("图片保存失败")
                    val uri = getOrNull() ?: return@launch
                    wechatShare.shareImageToTimeline(bitmap, uri.toString())
                }
            }
        }

        binding.save.isVisible = supportMode1
        binding.scan.isVisible = supportMode1
        binding.download.isVisible = supportMode2
        binding.wechat.isVisible = supportMode2
        binding.wechatTimeline.isVisible = supportMode2

        // filterNotNull skips emissions until a user is loaded. collectLatest cancels an
        // unfinished update when a newer user arrives.
        viewLifecycleScope.launch {
            withStarted(this@MineQrCodeFragment, viewModel.user)
                .filterNotNull().collectLatest {
                binding.username.setText(it.nickname)
                binding.avatar.setAvatar(it.avatar, false)
                binding.avatar.isVip = it.isVip
                // allowHardware(false) makes Coil decode into a software bitmap, so its pixels
                // stay readable by the CPU rather than held only in GPU memory.
                binding.qrCode.load(QrCode(buildMineUri(it.id))) { allowHardware(false) }
            }
        }
    }
}
