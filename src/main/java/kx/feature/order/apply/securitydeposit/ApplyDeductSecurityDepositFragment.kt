/*
 * Runs the screen for asking to deduct an order's security deposit, where the user picks a reason
 * and enters an amount, a description, another reason, a phone number and up to nine images. It
 * waits for the view model's first Normal state, fills the inputs from it once, and then sends
 * each edit back through the view model's setters. A separate collector redraws visibility, the
 * reason text, the image counter and the amount hint on every Normal state. Submitting checks the
 * current state first, shows a loading dialog around the view model's submit, and closes the
 * screen on success.
 */
package kx.feature.order.apply.securitydeposit

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.common.pickers
import kx.common.toAmountOrNull
import kx.common.toolBox
import kx.feature.order.databinding.FragmentApplyDeductSecurityDepositBinding
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.ui.LoadingDialog
import kx.ui.pick
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import javax.inject.Inject

@AndroidEntryPoint
internal class ApplyDeductSecurityDepositFragment :
    Hilt_ApplyDeductSecurityDepositFragment<FragmentApplyDeductSecurityDepositBinding>(
        FragmentApplyDeductSecurityDepositBinding::inflate,
    ) {
    internal val viewModel: ApplyDeductSecurityDepositViewModel by viewModels()
    /**
     * Bound to the view binding in initCheckers and asked on every submit click whether the
     * current state may be sent.
     */
    private val checkers = ApplyDeductSecurityDepositCheckers()
    /**
     * Lazy, so the context is only required the first time the dialog is used, after the fragment
     * is attached.
     */
    internal val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setup()

        initEvents()
        initCheckers()

        viewLifecycleScope.launch {
            // Only the first Normal state seeds the inputs, so later state updates never overwrite
            // text the user is typing.
            val state = viewModel.uiStateStream.filterIsInstance<UiState.Normal>().first()
            lifecycle.withStarted {
                initImages(state)

                launch {
                    binding.amount.setupInputPrice()
                    binding.amount.setText(state.amount?.string())
                    binding.amount.addTextChangedStream().collectLatest {
                        // Text that gives no amount is skipped, so the view model keeps the last
                        // amount that did parse.
                        val amount = it.toString().toAmountOrNull() ?: return@collectLatest
                        viewModel.setAmount(amount)
                    }
                }
                launch {
                    binding.description.setText(state.description)
                    binding.description.addTextChangedStream().collectLatest {
                        viewModel.setDescription(it.toString())
                    }
                }
                launch {
                    binding.otherReason.setText(state.otherReason)
                    binding.otherReason.addTextChangedStream().collectLatest {
                        viewModel.setOtherReason(it.toString())
                    }
                }
                launch {
                    binding.phone.setText(state.phone)
                    binding.phone.addTextChangedStream().collectLatest {
                        viewModel.setPhone(it.toString())
                    }
                }
                launch {
                    viewModel.uiStateStream.filterIsInstance<UiState.Normal>().collectLatest {
                        binding.phone.isVisible = it.mode == ApplyMode.Platform
                        binding.amount.isVisible = state.mode != ApplyMode.Platform

                        binding.reason.setText(it.reason?.value)

                        binding.otherReason.isVisible = it.reason == ApplyForReason.Other

                        // The limit of nine shown here matches the OnlyImage(9) limit given to the
                        // picker adapter.
                        binding.imageCounter.setText("(${it.images.size}/9)")

                        binding.amount.setHint(
                            "请输入，不超过${it.order.basic.securityDepositAmount?.string()}元")
                    }
                }
            }
        }
    }

    private fun initCheckers() {
        checkers.bind(binding)
    }

    private fun initEvents() {
        binding.reason.setOnValueClickListener {
            pickReason()
        }
        binding.submit.setOnClickListener {
            // Clicks are ignored unless the current state is Normal, and nothing is sent if any
            // checker fails.
            val state = viewModel.uiStateStream.value as? UiState.Normal ?: return@setOnClickListener
            if (!checkers.check(state)) {
                return@setOnClickListener
            }
            viewLifecycleScope.launch {
                loadingDialog.show()
                // The finally block dismisses the dialog even when submit throws or the coroutine
                // is cancelled.
                val r = try {
                    viewModel.submit(requireContext())
                } finally {
                    loadingDialog.dismiss()
                }
                // On failure the screen stays open, so the user keeps the entered data.
                if (r.isSuccess) {
                    findNavController().safePopBackStack()
                }
            }
        }
    }

    private fun pickReason() {
        val state = viewModel.uiStateStream.value as? UiState.Normal ?: return
        viewLifecycleScope.launch {
            // A null result ends the coroutine, which leaves the current reason unchanged.
            val value = pick(
                toolBox.pickers,
                "选择扣除理由",
                ApplyForReason.entries,
                state.reason,
            ) ?: return@launch
            viewModel.setReason(value)
        }
    }

    /**
     * Assigned only in initImages, so any use before the first Normal state arrives would throw.
     */
    private lateinit var imagePickerAdapter: PickMediaAdapter

    @Inject
    lateinit var mediaPicker: MediaPicker
    /**
     * Called once, with the first Normal state. The adapter starts with a new mutable copy of that
     * state's images, and every change it reports is passed to setImages, so the view model holds
     * the list that is submitted.
     */
    internal fun initImages(state: UiState.Normal) {
        imagePickerAdapter = PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false,
            PickMediaAdapter.Mode.OnlyImage(9),
        )
        imagePickerAdapter.items = state.images.toMutableList()
        binding.images.setSafeAdapter(imagePickerAdapter)
        imagePickerAdapter.onMediaChanges = {
            viewModel.setImages(it)
        }
    }
}
