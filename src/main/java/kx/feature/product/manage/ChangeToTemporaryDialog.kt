/*
 * Shows a dialog that collects a whole number of remaining days and a price, and reports them as a
 * pair after checking both fields, or reports null when the dialog is cancelled. The companion's
 * awaitInput turns this into a suspending call: it shows the dialog through the fragment's parent
 * fragment manager and resumes with whatever value the listeners pass on.
 */
package kx.feature.product.manage

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.common.Amount
import kx.common.toAmountOrNull
import kx.feature.product.databinding.DialogChangeToTemporaryBinding
import kx.ui.BindingDialogFragment

class ChangeToTemporaryDialog :
    BindingDialogFragment<DialogChangeToTemporaryBinding>(
        DialogChangeToTemporaryBinding::inflate
    ) {
    /**
     * Gets the checked pair on confirm and null from onCancel; by default it does nothing.
     */
    var onResultListener: (pair: Pair<Int, Amount>?) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirm.setOnClickListener {
            val remainDays =
                binding.remainDays.editText!!.text.toString().toIntOrNull()
            // Checking stops at the first bad field, so the price is only read once the days
            // parse; for example, "3.5" fails toIntOrNull.
            if (remainDays == null) {
                binding.remainDays.error = "请输入正确的天数"
                return@setOnClickListener
            }
            // Clears any error left from an earlier failed attempt.
            binding.remainDays.error = null
            val price =
                binding.price.editText!!.text
                    .toString()
                    .toAmountOrNull()
            if (price == null) {
                binding.price.error = "请输入正确的价格"
                return@setOnClickListener
            }
            binding.price.error = null
            onResultListener(remainDays to price)
            dismiss()
        }
        binding.cancel.setOnClickListener {
            // Cancelling instead of dismissing goes through onCancel, so the listener receives
            // null.
            requireDialog().cancel()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onResultListener(null)
    }

    companion object {
        suspend fun awaitInput(fragment: Fragment): Pair<Int, Amount>? =
            suspendCancellableCoroutine {
                ChangeToTemporaryDialog().apply {
                    // The isActive check lets the continuation resume at most once, even if both
                    // listeners fire or the caller's coroutine was already cancelled.
                    onResultListener = { pair ->
                        if (it.isActive) it.resume(pair, null)
                    }
                    onCancelListener = {
                        if (it.isActive) it.resume(null, null)
                    }
                }.show(fragment.parentFragmentManager, "ChangeToTemporaryDialog")
            }
    }
}
