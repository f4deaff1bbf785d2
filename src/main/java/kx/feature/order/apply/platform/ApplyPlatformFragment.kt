/*
 * Shows a form for applying for platform intervention: a reason picked from a fixed list, extra
 * text when the reason is Other, a remark, a phone number and up to 9 images. All form state lives
 * in the view model's uiStateStream. The fragment seeds its inputs from that state's current value
 * and writes each edit back through the view model's setters. On submit, the checkers validate the
 * same state, the view model submits it, and the screen pops back only on success.
 */
package kx.feature.order.apply.platform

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
import kx.feature.order.databinding.FragmentApplyPlatformBinding
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.ui.LoadingDialog
import kx.ui.pick
import kx.ui.repeatOnStarted
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

/**
 * 申请介入平台
 */
@AndroidEntryPoint
class ApplyPlatformFragment : Hilt_ApplyPlatformFragment<FragmentApplyPlatformBinding>(
    FragmentApplyPlatformBinding::inflate,
) {
    /**
     * Hilt sets this before onViewCreated, so initImagePicker can use it there.
     */
    @Inject
    lateinit var mediaPicker: MediaPicker
    private lateinit var imagePickerAdapter: PickMediaAdapter

    internal val viewModel: ApplyPlatformViewModel by viewModels()

    private val checkers = ApplyPlatformCheckers()

    /**
     * Lazy so that requireContext runs only once the fragment is attached; one dialog is reused
     * for every submit.
     */
    private val loading by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checkers get the binding before any check call in submit.
        checkers.init(binding)
        binding.reason.setOnValueClickListener { pickReason() }
        binding.confirm.setOnClickListener { submit() }
        initImagePicker()
        viewLifecycleScope.launch {
            repeatOnStarted {
                // Initial values for the input fields, taken once per start
                val uiState = viewModel.uiStateStream.value
                // Re-renders on every state change; with 3 images the counter reads "(3/9)".
                launch {
                    viewModel.uiStateStream.collectLatest { state ->
                        binding.reason.setText(state.reason?.text?.string(requireContext()))
                        binding.imagesCounter.setText("(${state.images.size}/9)")
                        binding.otherReason.isVisible = state.reason == ApplyPlatformReason.Other
                    }
                }
                // Each field is filled from the snapshot first, and only then are its edits
                // streamed into the view model.
                launch {
                    binding.otherReason.setText(uiState.otherReason)
                    binding.otherReason.addTextChangedStream().collectLatest { viewModel.setOtherReason(it.toString()) }
                }
                launch {
                    binding.remark.setText(uiState.remark)
                    binding.remark.addTextChangedStream().collectLatest { viewModel.setRemark(it.toString()) }
                }
                launch {
                    binding.phone.setText(uiState.phone)
                    binding.phone.addTextChangedStream().collectLatest { viewModel.setPhone(it.toString()) }
                }
            }
        }
    }
    private fun pickReason() {
        viewLifecycleScope.launch {
            // A null pick leaves the current reason unchanged.
            val item = pick(toolBox.pickers, "申请理由", ApplyPlatformReason.entries, viewModel.uiStateStream.value.reason) ?: return@launch
            viewModel.setReason(item)
        }
    }
    private fun initImagePicker() {
        // The 9-image limit matches the "/9" in the counter.
        imagePickerAdapter = PickMediaAdapter(lifecycleScope, mediaPicker, false, PickMediaAdapter.Mode.OnlyImage(9))
        // Restores images already held by the view model when the view is recreated.
        imagePickerAdapter.items = viewModel.uiStateStream.value.images.toMutableList()
        setSafeAdapter(binding.images, imagePickerAdapter)
        imagePickerAdapter.onMediaChanges = {
            viewModel.setImages(it) // 图片变化时
        }
    }
    private fun submit() {
        val uiState = viewModel.uiStateStream.value
        // Validation failure returns before anything is launched.
        if (!checkers.check(uiState)) return
        viewLifecycleScope.launch {
            loading.show()
            // The finally block dismisses the dialog even if submit throws; the exception still
            // propagates.
            val result = try {
                viewModel.submit(requireContext())
            } finally {
                loading.dismiss()
            }
            // Only a successful result leaves the screen; a failure keeps the form as it is.
            result.onSuccess {
                findNavController().safePopBackStack()
            }
        }
    }
}
