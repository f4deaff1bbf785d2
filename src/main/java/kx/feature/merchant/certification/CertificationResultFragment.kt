/*
 * Shows a merchant's certification status screen, driven by two view-model flows: each non-null
 * merchant emission chooses one of five states, toggles the shared layout, and then calls a set*
 * function. The suspending set* functions keep collecting the result flow to fill in details until
 * collectLatest cancels them on the next merchant emission. The confirm-signing state shows a
 * WebView with the agreement URL, and the QR-code state offers saving the image or opening a mini
 * program.
 */
package kx.feature.merchant.certification

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kx.common.ciphertext
import kx.feature.merchant.R
import kx.feature.merchant.databinding.FragmentCertificationResultBinding
import kx.media.MediaSaver
import kx.model.CertificationResult
import kx.model.MerchantCertificationState
import kx.ui.navigateDeepLink
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope
import kx.wechat.WechatMiniProgram

@AndroidEntryPoint
internal class CertificationResultFragment :
    Hilt_CertificationResultFragment<FragmentCertificationResultBinding>(FragmentCertificationResultBinding::inflate) {

    @Inject
    lateinit var wechatMiniProgram: WechatMiniProgram
    private val viewModel by viewModels<CertificationResultViewModel>()

    /**
     * Created with the fragment itself; its saveToAlbum is handed binding.image when the toolbar
     * menu is clicked.
     */
    internal val mediaSaver = MediaSaver(this)

    private val downloadMenu: MenuItem
        get() = binding.toolbar.menu.findItem(R.id.download)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        viewLifecycleScope.launch {
            // collectLatest cancels the previous block, including a set* call still suspended in
            // its own collect, so only the newest state updates the views.
            viewModel.merchant.filterNotNull().collectLatest {
                val certification = it.certification
                // Launched separately so the 350 ms delay isn't held up by set* calls that never
                // return. It runs in viewLifecycleScope, so collectLatest doesn't cancel it.
                viewLifecycleScope.launch { delayStartAnim() }
                downloadMenu.isVisible = certification == MerchantCertificationState.ScanCodeAuthentication
                binding.normal.isVisible = certification != MerchantCertificationState.ConfirmSigning
                binding.webView.isVisible = certification == MerchantCertificationState.ConfirmSigning
                when (certification) {
                    MerchantCertificationState.Failed -> setError()
                    MerchantCertificationState.ConfirmSigning -> setConfirmSigning()
                    MerchantCertificationState.ScanCodeAuthentication -> setOrCode()
                    MerchantCertificationState.Success -> setSuccess()
                    else -> setWaiting()
                }
            }
        }
        // Any menu item starts a save of binding.image. The listener always returns true, so the
        // click is always consumed.
        binding.toolbar.setOnMenuItemClickListener {
            viewLifecycleScope.launch {
                when (mediaSaver.saveToAlbum(binding.image)) {
                    true -> toast("保存成功")
                    else -> toast("保存失败")
                }
            }
            true
        }
    }

    private suspend fun setConfirmSigning() {
        binding.bottomBar.isGone = true
        binding.webView.webChromeClient = client
        // Without a WebViewClient, WebView hands page loads to another app. A default one keeps
        // navigation inside this view.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Reloads the WebView each time a Signing result arrives; other result types are skipped.
        viewModel.result.filterIsInstance<CertificationResult.Signing>()
            .collectLatest { binding.webView.loadUrl(it.agreementSignUrl) }
    }

    /**
     * Lazy, so one client is reused each time the signing state is entered.
     */
    private val client by lazy {
        object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d("web", consoleMessage?.message() ?: "")
                // Returning true marks the message handled after logging it under "web"; a null
                // message logs an empty string.
                return true
            }
        }
    }

    /**
     * Not suspending, so the merchant collector's block finishes right away and this state never
     * reads the result flow.
     */
    private fun setOrCode() {
        // allowHardware(false) makes Coil give a software bitmap, which can be read back when the
        // download menu saves this image.
        binding.image.load(kx.ui.R.mipmap.img_certification_qr_code) { allowHardware(false) }
        binding.icon.isGone = true
        binding.bottomBar.isVisible = true
        binding.status.text = "扫码认证"
        binding.action.text = "前往小程序扫码认证"
        binding.tips.text =
            "点击右上方下载按钮可保存为图片后通过微信扫描二维码认证；\r\n也可点击下方按钮通过微信小程序快速认证；"
        binding.action.setOnClickListener {
            wechatMiniProgram.openMiniProgram("/sub-pages/seller-pages/qrcode/index")
        }
    }

    private suspend fun setWaiting() {
        binding.image.setImageResource(kx.ui.R.mipmap.img_certification)
        binding.icon.isVisible = true
        binding.icon.setAnimation(kx.ui.R.raw.ic_waiting)
        // A very large repeat count keeps the waiting animation cycling, while the failed and
        // success states set 1.
        binding.icon.repeatCount = Int.MAX_VALUE
        binding.status.text = "审核中"
        binding.status.setTextColor(requireContext().getColor(kx.ui.R.color.waiting))
        binding.bottomBar.isGone = true
        // mapNotNull skips emissions where the result, its information, or idCard is null, so tips
        // keep their last text until an id card is present.
        viewModel.result.mapNotNull { it?.information?.idCard }.collectLatest {
            val name = it.name
            val number = it.number
            // The id number goes through ciphertext(3, 4) before it is displayed.
            val cipherNumber = number.ciphertext(3, 4)
            binding.tips.text = "$name\n$cipherNumber"
        }
    }

    private suspend fun setError() {
        binding.image.setImageResource(kx.ui.R.mipmap.img_certification)
        binding.icon.setAnimation(kx.ui.R.raw.ic_error)
        binding.icon.isVisible = true
        binding.icon.repeatCount = 1
        binding.status.text = "已失败"
        binding.status.setTextColor(requireContext().getColor(kx.ui.R.color.error))
        binding.bottomBar.isVisible = true
        binding.action.setText(kx.common.R.string.modify_immediately)
        binding.action.setOnClickListener {
            // Opens the certification form in edit mode through is_edit=true.
            findNavController().navigateDeepLink("app://kx.merchant.certification?is_edit=true")
        }
        // Only Failure results update the tips with their reason.
        viewModel.result.filterIsInstance<CertificationResult.Failure>().collectLatest {
            binding.tips.text = "失败原因：${it.reason}"
        }
    }

    private suspend fun setSuccess() {
        binding.image.setImageResource(kx.ui.R.mipmap.img_certification)
        binding.icon.setAnimation(kx.ui.R.raw.ic_success)
        binding.icon.isVisible = true
        binding.icon.repeatCount = 1
        binding.status.text = "已通过"
        binding.status.setTextColor(requireContext().getColor(kx.ui.R.color.success))
        binding.bottomBar.isGone = true
        // Same id-card display as the waiting state; only the image, animation, colour and status
        // differ.
        viewModel.result.mapNotNull { it?.information?.idCard }.collectLatest {
            val name = it.name
            val number = it.number
            val cipherNumber = number.ciphertext(3, 4)
            binding.tips.text = "$name\n$cipherNumber"
        }
    }

    private fun delayStartAnim() {
        // Visibility is checked when the launched coroutine runs, so the result depends on whether
        // the state's set* call has already shown the icon. A hidden icon is never animated.
        if (binding.icon.isVisible) {
            viewLifecycleScope.launch {
                delay(350)
                binding.icon.playAnimation()
            }
        }
    }
}
