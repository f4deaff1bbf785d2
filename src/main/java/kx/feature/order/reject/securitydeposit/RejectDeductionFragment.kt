/*
 * Collects a deduction-rejection request: a reason picked from RejectDeductionReason entries, an
 * optional other-reason text, a remark and up to nine images. Each edit goes into the view model
 * through its setters, and uiStateStream redraws the reason, the other-reason field's visibility
 * and the image counter. Submitting checks the current state with RejectDeductionCheckers first,
 * runs viewModel.submit behind a loading dialog, and leaves the screen only on success.
 */
package kx.feature.order.reject.securitydeposit

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.pickers
import kx.common.toolBox
import kx.feature.order.databinding.FragmentRejectDeductionBinding
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.ui.LoadingDialog
import kx.ui.pick
import kx.ui.repeatOnStarted
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class RejectDeductionFragment:
    Hilt_RejectDeductionFragment<FragmentRejectDeductionBinding>(FragmentRejectDeductionBinding::inflate) {

    private val viewModel: RejectDeductionViewModel by viewModels()
    private lateinit var imagePickerAdapter: PickMediaAdapter
    private val checkers = RejectDeductionCheckers()
    /**
     * Lazy because requireContext only works once the fragment is attached, so the dialog is built
     * on first show.
     */
    private val loading by lazy { LoadingDialog(requireContext()) }

    @Inject
    lateinit var mediaPicker: MediaPicker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        binding.reason.setOnValueClickListener { pickReason() }
        binding.confirm.setOnClickListener { submit() }
        // Must run before any submit, since check relies on the binding given here.
        checkers.init(binding)
        initImagePicker()

        viewLifecycleScope.launch {
            // Collection restarts on each start, so the fields are filled again from the current
            // state value.
            repeatOnStarted {
                launch {
                    viewModel.uiStateStream.collectLatest {
                        binding.reason.setText(it.reason?.value)
                        binding.otherReason.isVisible = it.reason == RejectDeductionReason.Other
                        // With three images this shows "(3/9)"; the limit matches OnlyImage(9) in
                        // the picker.
                        binding.imagesCounter.text = "(${it.images.size}/9)"
                    }
                }

                launch {
                    binding.otherReason.run {
                        // Fills the field from the saved state before listening, so typed text
                        // comes back after the view is recreated.
                        setText(viewModel.uiStateStream.value.otherReason)
                        addTextChangedStream().collectLatest {
                            viewModel.setOtherReason(it.toString())
                        }
                    }
                }

                launch {
                    binding.remark.run {
                        setText(viewModel.uiStateStream.value.remark)
                        addTextChangedStream().collectLatest {
                            viewModel.setRemark(it.toString())
                        }
                    }
                }
            }
        }
    }

    private fun initImagePicker() {
        imagePickerAdapter = PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false,
            PickMediaAdapter.Mode.OnlyImage(9)
        )
        // Seeds the adapter with a mutable copy of the images already in state.
        imagePickerAdapter.items = viewModel.uiStateStream.value.images.toMutableList()
        setSafeAdapter(binding.images, imagePickerAdapter)
        imagePickerAdapter.onMediaChanges = { viewModel.setImages(it) }
    }

    private fun pickReason() {
        viewLifecycleScope.launch {
            val currentReason = viewModel.uiStateStream.value.reason
            // A null result leaves the current reason as it is.
            val pickedReason = pick(
                toolBox.pickers,
                "拒绝理由",
                RejectDeductionReason.entries,
                currentReason
            ) ?:return@launch

            viewModel.setReason(pickedReason)
        }
    }

    private fun submit() {
        val state = viewModel.uiStateStream.value
        // Failed validation stops here, before the loading dialog appears.
        if (!checkers.check(state)) return

        viewLifecycleScope.launch {
            loading.show()
            // The finally block dismisses the dialog even when submit throws; the exception still
            // propagates.
            val result = try {
                viewModel.submit()
            } finally {
                loading.dismiss()
            }
            // On failure the screen stays open so the user can retry.
            if (result.isSuccess) {
                findNavController().safePopBackStack()
            }
        }
    }
}
