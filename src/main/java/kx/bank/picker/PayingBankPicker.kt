/*
 * Shows a dialog listing paying banks from the view model's stream and hands the outcome back
 * through the delegated result caller. Tapping a row sets that bank as the result and closes the
 * dialog, while cancelling reports null instead. The adapter's list is replaced on every emission
 * collected during the view's lifetime.
 */
package kx.bank.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.bank.picker.databinding.DialogPayingBankBinding
import kx.model.PayingBank
import kx.nav.ResultCaller
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class PayingBankPicker : Hilt_PayingBankPicker<DialogPayingBankBinding>(
    DialogPayingBankBinding::inflate
), ResultCaller<PayingBank> by ResultCaller() {

    private val viewModel by viewModels<PayingBankViewModel>()

    private val adapter = PayingBankAdapter {
        // The result is set before dismiss, so it is recorded before the dialog closes.
        setResult(it, false)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.banks.setSafeAdapter(adapter)

        // Collection is tied to the view lifecycle, so it stops when the dialog's view is
        // destroyed.
        viewLifecycleScope.launch {
            viewModel.banksStream.collectLatest {
                adapter.banks = it
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or outside touch cancels the dialog, and the caller then receives null rather
        // than a bank.
        setResult(null, false)
    }
}
