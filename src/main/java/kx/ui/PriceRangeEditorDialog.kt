/*
 * Shows a dialog where the user enters a minimum and maximum price. Each edit to either field is
 * parsed and handed to the view model, which tracks whether the pair is valid. Confirm passes the
 * parsed pair to resultListener only when the view model reports it valid, then dismisses. The
 * companion's pick suspends the caller until confirm yields a range or cancel yields null.
 */
package kx.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import kotlin.coroutines.resume
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.common.Amount
import kx.common.setupInputPrice
import kx.common.toAmountOrNull
import kx.ui.databinding.DialogPriceRangeEditorBinding

class PriceRangeEditorDialog : BindingDialogFragment<DialogPriceRangeEditorBinding>(DialogPriceRangeEditorBinding::inflate) {

    private val viewModel: PriceRangeEditorViewModel by viewModels()

    var resultListener: (Pair<Amount, Amount>) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.maxLayout.editText!!.setupInputPrice()
        binding.minLayout.editText!!.setupInputPrice()
        binding.confirm.setOnClickListener {
            // Clicks are ignored unless validStream is true, so the dialog stays open while input
            // is invalid.
            if (viewModel.validStream.value == true) {
                resultListener(viewModel.minStream.value!! to viewModel.maxStream.value!!)
                dismiss()
            }
        }
        binding.cancel.setOnClickListener {
            dialog?.cancel()
        }
        viewLifecycleScope.launch {
            // Every text change is parsed; text that does not parse becomes null for setMin.
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
            binding.minLayout.editText?.addTextChangedStream()?.collectLatest { viewModel.setMin(it.toString().toAmountOrNull()) }
        }
        viewLifecycleScope.launch {
            binding.maxLayout.editText?.addTextChangedStream()?.collectLatest { viewModel.setMax(it.toString().toAmountOrNull()) }
        }
    }

    companion object {
        suspend fun pick(fragment: Fragment): ClosedRange<Amount>? = suspendCancellableCoroutine { co ->
            val dialog = PriceRangeEditorDialog()
            // The pair becomes a closed range, so a minimum of 10 and a maximum of 50 give 10..50.
            dialog.resultListener = { result -> co.resume(result?.let { it.first..it.second }) }
            dialog.onCancelListener = { co.resume(null, null) }
            // If the caller's coroutine is cancelled first, the dialog is dismissed rather than
            // left on screen; allowing state loss, as the caller's view goes (e.g. on rotation)
            // after the fragment manager has saved its state.
            co.invokeOnCancellation { dialog.dismissAllowingStateLoss() }
            // showNow adds the dialog to the caller's child fragment manager at once, using the
            // class name as its tag.
            dialog.showNow(fragment.childFragmentManager, PriceRangeEditorDialog::class.java.toString())
        }
    }
}
