/*
 * Collects and submits a refund rejection: the user picks a RejectRefundReason, may type an
 * other-reason text and a remark, and may attach up to nine images. The view model's uiStateStream
 * holds all form state. The fragment seeds each input from its current value, sends every edit
 * back through the view model's setters, and redraws the reason, the other-reason visibility and
 * the image counter from the stream. Submitting runs the checkers on the current state, then calls
 * the view model under a loading dialog and pops back only on success.
 */
package kx.feature.order.reject.reverse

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
import kx.common.toolBox
import kx.common.pickers
import kx.feature.order.databinding.FragmentRejectRefundBinding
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
class RejectRefundFragment :
    Hilt_RejectRefundFragment<FragmentRejectRefundBinding>(
        FragmentRejectRefundBinding::inflate
    ) {

    private val viewModel by viewModels<RejectRefundViewModel>()
    private val checkers = RejectRefundCheckers()
    /**
     * Lazy, so the dialog is built on first use in submit, when requireContext can supply an
     * attached context.
     */
    private val loading: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    @Inject
    lateinit var mediaPicker: MediaPicker

    private lateinit var imagePickerAdapter: PickMediaAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setup()

        binding.reason.setOnValueClickListener {
            pickReason()
        }

        binding.confirm.setOnClickListener { submit() }

        // Binds the checkers to the views so that check in submit can read them.
        checkers.init(binding)
        initImagePicker()

        viewLifecycleScope.launch {

            repeatOnStarted {

                launch {
                    viewModel.uiStateStream.collectLatest {
                        binding.reason.setText(it.reason?.value)
                        binding.otherReason.isVisible =
                            it.reason == RejectRefundReason.Other

                        // The count is shown against the nine-image cap set in initImagePicker, so
                        // three images show "(3/9)".
                        binding.imagesCounter.setText("(${it.images.size}/9)")
                    }
                }

                launch {
                    // Each time the view starts, the field is refilled from state before
                    // listening, so typed text survives view recreation.
                    binding.otherReason.setText(viewModel.uiStateStream.value.otherReason)
                    binding.otherReason.addTextChangedStream().collectLatest {
                        viewModel.setOtherReason(it.toString())
                    }
                }

                launch {
                    binding.remark.setText(viewModel.uiStateStream.value.remark)
                    binding.remark.addTextChangedStream().collectLatest {
                        viewModel.setRemark(it.toString())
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

        // Restores previously picked images from state so the adapter matches them after
        // recreation.
        imagePickerAdapter.items = viewModel.uiStateStream.value.images.toMutableList()

        setSafeAdapter(this, binding.images, imagePickerAdapter)

        // Mirrors every adapter change into state, which keeps images current for the counter and
        // for submit.
        imagePickerAdapter.onMediaChanges = {
            viewModel.setImages(it)
        }

    }

    private fun pickReason() {
        viewLifecycleScope.launch {
            // A null result leaves the current reason unchanged.
            pick(
                toolBox.pickers,
                "拒绝理由",
                RejectRefundReason.entries,
                viewModel.uiStateStream.value.reason
            )?.let {
                viewModel.setReason(it)
            }
        }
    }

    private fun submit() {
        // If the checkers reject the state, no request is sent.
        if (checkers.check(viewModel.uiStateStream.value)) {
            viewLifecycleScope.launch {
                loading.show()
                // The finally block dismisses the dialog even when submit throws or the coroutine
                // is cancelled, and the exception still propagates.
                val result = try {
                    viewModel.submit()
                } finally {
                    loading.dismiss()
                }

                // On failure the screen stays open with its input intact.
                if (result.isSuccess) {
                    findNavController().safePopBackStack()
                }
            }
        }
    }

}
