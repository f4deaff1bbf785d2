@file:JvmName("PayingBankViewHolderDelegateKt")

package kx.bank.picker

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.common.PickerScope
import kx.model.PayingBank
import kx.nav.navigateForResult

// Opens the paying bank picker and suspends until a bank is chosen or the dialog is cancelled.
context(Fragment)
/**
 * Callers must handle null, which the picker sends on cancel rather than leaving this suspended.
 */
suspend fun PickerScope.payingBank(): PayingBank? =
    findNavController().navigateForResult(this@Fragment, "app://kx.bank.paying.picker")
