/*
 * Runs the personal merchant certification screen, binding the bank card image, bank, card number
 * and email to the view model's UI state and sending edits back. Several coroutines in the view
 * lifecycle scope each collect the shared uiStateStream. One shows the failure reason, one refills
 * fields when the image or bank changes, and one enables the next button by validity. Text edits
 * and picks go into view model setters. Image upload and submit run under one loading dialog,
 * dismissed in finally, and then either leave through navigation or offer another pick.
 */
package kx.feature.merchant.certification

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.bank.picker.pickBank
import kx.common.pickers
import kx.common.toolBox
import kx.feature.merchant.databinding.FragmentMerchantCertificationPersonalBinding
import kx.image.picker.MediaPicker
import kx.statistics.Event
import kx.statistics.setOnClickListenerWithStatistics
import kx.ui.LoadingDialog
import kx.ui.viewLifecycleScope
import kx.ui.setup
import kx.ui.toast
import kx.ui.coil.enableScaleSize

@AndroidEntryPoint
class MerchantCertificationPersonalFragment : Hilt_MerchantCertificationPersonalFragment<FragmentMerchantCertificationPersonalBinding>(
    FragmentMerchantCertificationPersonalBinding::inflate
) {

    @Inject
    lateinit var mediaPicker: MediaPicker
    /**
     * Lazy, so the dialog is built on first show, after the fragment has a context; requireContext
     * would throw before attach.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)

        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest { state ->
                binding.error.apply {
                    text = "审核失败原因：${state.failureReason}"
                    // Null or empty reasons hide the label, so the prefix text never shows alone.
                    visibility = if (state.failureReason.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }

        viewLifecycleScope.launch {
            viewModel.uiStateStream
                .map { it.personal }
                .distinctUntilChanged { old, new ->
                    old.image == new.image && old.bank == new.bank
                }
                .collectLatest { personal ->
                    if (personal.image != null) {
                        binding.bankCardImage.load(personal.image!!.displayUrl) {
                            enableScaleSize()
                        }
                        binding.email.setText(personal.email)
                        binding.bank.setText(personal.bank?.name)
                        binding.number.setText(personal.number)
                        binding.bank.isVisible = true
                        binding.number.isVisible = true
                    } else {
                        binding.bank.isVisible = false
                        binding.number.isVisible = false
                    }
                }
        }
        viewLifecycleScope.launch {
            viewModel.uiStateStream
                .map { it.personal.isValid() }
                .distinctUntilChanged()
                .collectLatest { valid ->
                    binding.nextStep.isEnabled = valid
                }
        }
        viewLifecycleScope.launch {
            binding.email.addTextChangedStream().collectLatest {
                viewModel.setEmail(it.toString())
            }
        }
        binding.bankCardImage.setOnClickListener {
            pickBankCardImage()
        }
        binding.bank.setOnValueClickListener {
            // Runs in the fragment's lifecycleScope rather than the view's; a null result, as from
            // a cancelled pick, leaves the bank unchanged.
            lifecycleScope.launch {
                val bank = toolBox.pickers.pickBank()
                if (bank != null) {
                    viewModel.setBank(bank)
                }
            }
        }
        viewLifecycleScope.launch {
            binding.number.addTextChangedStream().collectLatest {
                viewModel.setBankNumber(it.toString())
            }
        }

        binding.nextStep.setOnClickListenerWithStatistics(Event.CertifiedMerchant) {
            viewLifecycleScope.launch {
                loadingDialog.show()
                // finally dismisses the dialog even if submit throws; the exception then leaves
                // the coroutine and the success branch is skipped.
                val success = try {
                    viewModel.submit()
                } finally {
                    loadingDialog.dismiss()
                }
                if (success) {
                    // Short pause after the dialog is dismissed, before the toast and exit.
                    delay(100)
                    toast("提交成功")
                    exit(findNavController())
                }
            }
        }
    }

    private fun pickBankCardImage() {
        viewLifecycleScope.launch {
            // Asks for one image; an empty result returns before the dialog is shown.
            val image = mediaPicker.image(1).firstOrNull()
            image ?: return@launch
            loadingDialog.show()
            val result = try {
                viewModel.setBankImage(image)
            } finally {
                loadingDialog.dismiss()
            }
            if (!result) {
                // A false result shows help tips with this method as the retry action, so the user
                // can pick again.
                imageErrorHelpTips(::pickBankCardImage)
            }
        }
    }
}
