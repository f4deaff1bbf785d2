/*
 * A dialog that lets the user choose one BillsType from a group of four options and reports the
 * choice. pick shows it from a fragment and suspends until the user either selects an option,
 * which returns that type, or cancels, which returns null. The id and billsFilter extensions map
 * each BillsType to its option view id and back, so both must list the same four pairs.
 */
package kx.feature.funds.bills

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.feature.funds.R
import kx.feature.funds.databinding.DialogBillsFilterBinding
import kx.model.BillsType

@AndroidEntryPoint
class BillsFilterDialog : Hilt_BillsFilterDialog<DialogBillsFilterBinding>(DialogBillsFilterBinding::inflate) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Falls back to INCOME when no arguments were set or the stored value is not a BillsType.
    val selected = arguments?.getSerializable(SELECTED_KEY) as? BillsType ?: BillsType.INCOME
    // The option is checked before the listener is attached, so the preselection does not report a
    // result.
    binding.filterGroup.check(selected.id())
    binding.filterGroup.setOnCheckedStateChangeListener { _, checkedIds ->
      checkedIds.firstOrNull()?.also { id ->
        onSelectedResultListener(id.billsFilter())
        dismiss()
      }
    }
  }

  @IdRes
  private fun BillsType.id() = when (this) {
    BillsType.INCOME -> R.id.income
    BillsType.DEPOSIT -> R.id.deposit
    BillsType.SECURITY_DEPOSIT -> R.id.security_deposit
    BillsType.OUT -> R.id.out
  }

  private fun @receiver:IdRes Int.billsFilter() = when (this) {
    R.id.income -> BillsType.INCOME
    R.id.deposit -> BillsType.DEPOSIT
    R.id.security_deposit -> BillsType.SECURITY_DEPOSIT
    R.id.out -> BillsType.OUT
    else -> error("not support")
  }

  var onSelectedResultListener: (BillsType) -> Unit = {}

  companion object {
    private const val SELECTED_KEY = "selected"

    suspend fun Fragment.pick(filter: BillsType) = suspendCancellableCoroutine<BillsType?> { continuation ->
      val dialog = BillsFilterDialog()
      dialog.arguments = bundleOf(SELECTED_KEY to filter)
      // A selection resumes the caller with the chosen type, and a cancel resumes it with null.
      dialog.onSelectedResultListener = { continuation.resume(it, null) }
      dialog.onCancelListener = { continuation.resume(null, null) }
      dialog.show(parentFragmentManager, BillsFilterDialog::class.simpleName)
    }
  }
}
