/*
 * Shows the basic step of merchant certification: the user uploads a business licence and both
 * sides of an ID card, edits the name and number fields for each, and accepts an agreement before
 * moving on. All screen state comes from viewModel.uiStateStream, which three collectors observe:
 * one for the overall form, one for the licence and one for the ID card. User edits and image
 * picks flow back through the viewModel setters, and the new state then re-renders the screen.
 * Every coroutine runs in viewLifecycleScope, so collectors and pending picks stop when the view
 * is destroyed.
 */
package kx.feature.merchant.certification

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.R
import kx.feature.merchant.databinding.FragmentMerchantCertificationBasicBinding
import kx.image.picker.MediaPicker
import kx.ui.LoadingDialog
import kx.ui.addTextChangedStream
import kx.ui.navigate
import kx.ui.setSpanText
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.ui.coil.enableScaleSize

@AndroidEntryPoint
class MerchantCertificationBasicFragment :
    Hilt_MerchantCertificationBasicFragment<FragmentMerchantCertificationBasicBinding>(
        FragmentMerchantCertificationBasicBinding::inflate
    ) {

    /**
     * Hilt injects this field during attach, so it is ready before any click handler calls
     * mediaPicker.image.
     */
    @Inject
    lateinit var mediaPicker: MediaPicker

    /**
     * Created on the first image pick and then shared by all three pickers, since only one upload
     * shows at a time.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)

        initBusinessLicense()
        initIdCard()

        // Re-renders the form-wide controls on every state emission. A null idCard or
        // businessLicense compares as not valid, so Next stays disabled until both are valid and
        // the agreement is accepted.
        viewLifecycleScope.launch {
            viewModel.uiStateStream
                .collectLatest { state ->
                    binding.nextStep.isEnabled =
                        state.idCard?.isValid == true && state.businessLicense?.isValid == true && state.agreement
                    binding.agreement.isChecked = state.agreement
                    // The text is always rebuilt, but the next line hides the view whenever the
                    // reason is null or empty.
                    binding.error.text = "审核失败原因：${state.failureReason}"
                    binding.error.isVisible = state.failureReason.isNullOrEmpty().not()
                }
        }

        binding.agreementText.setSpanText(R.string.merchant_agreement)

        binding.agreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAgreement(isChecked)
        }
        binding.nextStep.setOnClickListener {
            navigate(MerchantCertificationBasicFragmentDirections.actionCertificationType())
        }
    }

    private fun initBusinessLicense() {
        binding.run {
            with(businessLicense) {
                viewLifecycleScope.launch {
                    viewModel.uiStateStream
                        .filterNotNull()
                        .map { it.businessLicense }
                        .distinctUntilChanged { old, new -> old?.image == new?.image }
                        .collectLatest { image ->
                            businessLicenseInput.isVisible = image != null
                            if (image != null) {
                                val loader = Coil.imageLoader(businessLicenseImage.context)
                                val builder = ImageRequest.Builder(businessLicenseImage.context)
                                    .data(image.image.displayUrl)
                                    .target(businessLicenseImage)
                                builder.enableScaleSize()
                                loader.enqueue(builder.build())
                                // setText fires the text-change stream, so the viewModel receives
                                // these values again through setBusinessLicenseName.
                                businessLicenseNameValue.editText!!.setText(image.name)
                                businessLicenseNumberValue.editText!!.setText(image.number)
                            }
                        }
                }

                with(businessLicenseImageLayout) {
                    setOnClickListener {
                        pickBusinessLicense()
                    }
                }
                viewLifecycleScope.launch {
                    businessLicenseNameValue.addTextChangedStream()
                        .collectLatest {
                            viewModel.setBusinessLicenseName(it.toString())
                        }
                }
                viewLifecycleScope.launch {
                    businessLicenseNumberValue.addTextChangedStream()
                        .collectLatest {
                            viewModel.setBusinessLicenseNumber(it.toString())
                        }
                }
            }
        }
    }

    private fun pickBusinessLicense() {
        viewLifecycleScope.launch {
            // Asks for at most one image. A cancelled or empty pick returns before the loading
            // dialog ever shows.
            val image = mediaPicker.image(1).firstOrNull() ?: return@launch
            loadingDialog.show()
            // The finally block dismisses the dialog even if setBusinessLicense throws or the
            // coroutine is cancelled. The exception still propagates.
            val success = try {
                viewModel.setBusinessLicense(image)
            } finally {
                loadingDialog.dismiss()
            }
            // On failure, the same picker is passed as the retry action, so the help tips can
            // restart the pick.
            if (success.not()) imageErrorHelpTips(::pickBusinessLicense)
        }
    }

    private fun initIdCard() {
        binding.run {
            with(idCard) {
                viewLifecycleScope.launch {
                    viewModel.uiStateStream
                        .filterNotNull()
                        .map { it.idCard }
                        .distinctUntilChanged { old, new -> old?.face == new?.face && old?.back == new?.back }
                        .collectLatest {
                            // The inputs appear only once the face side exists. For example, a
                            // back image with no face keeps them hidden.
                            idCardInput.isVisible = it?.face != null
                            if (it != null) {
                                // Each image view is hidden when its side is missing, so a request
                                // with null data targets an invisible view.
                                idCardFaceImage.isVisible = it.face != null
                                idCardBackImage.isVisible = it.back != null

                                val faceLoader = Coil.imageLoader(idCardFaceImage.context)
                                val faceBuilder = ImageRequest.Builder(idCardFaceImage.context)
                                    .data(it.face?.displayUrl)
                                    .target(idCardFaceImage)
                                faceBuilder.enableScaleSize()
                                faceLoader.enqueue(faceBuilder.build())

                                val backLoader = Coil.imageLoader(idCardBackImage.context)
                                val backBuilder = ImageRequest.Builder(idCardBackImage.context)
                                    .data(it.back?.displayUrl)
                                    .target(idCardBackImage)
                                backBuilder.enableScaleSize()
                                backLoader.enqueue(backBuilder.build())

                                idCardNameValue.editText!!.setText(it.name)
                                idCardNumberValue.editText!!.setText(it.number)
                            }
                        }
                }

                viewLifecycleScope.launch {
                    idCardNameValue.addTextChangedStream()
                        .collectLatest {
                            viewModel.setIdCardName(it.toString())
                        }
                }
                viewLifecycleScope.launch {
                    idCardNumberValue.addTextChangedStream()
                        .collectLatest {
                            viewModel.setIdCardNumber(it.toString())
                        }
                }

                with(idCardImageFaceLayout) {
                    setOnClickListener {
                        pickIdCardFaceImage()
                    }
                }
                with(idCardImageBackLayout) {
                    setOnClickListener {
                        pickIdCardBackImage()
                    }
                }
            }
        }
    }

    private fun pickIdCardFaceImage() {
        viewLifecycleScope.launch {
            // Works like pickBusinessLicense but stores the face side, and on failure offers a
            // retry of itself.
            val image = mediaPicker.image(1).firstOrNull() ?: return@launch
            loadingDialog.show()
            val success = try {
                viewModel.setIdCardFace(image)
            } finally {
                loadingDialog.dismiss()
            }
            if (success.not()) imageErrorHelpTips(::pickIdCardFaceImage)
        }
    }

    private fun pickIdCardBackImage() {
        viewLifecycleScope.launch {
            // Same flow for the back side. A false result from setIdCardBack leads to help tips
            // that retry this pick.
            val image = mediaPicker.image(1).firstOrNull() ?: return@launch
            loadingDialog.show()
            val success = try {
                viewModel.setIdCardBack(image)
            } finally {
                loadingDialog.dismiss()
            }
            if (success.not()) imageErrorHelpTips(::pickIdCardBackImage)
        }
    }
}
