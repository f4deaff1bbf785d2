/*
 * Opens the bank picker destination from the calling Fragment and suspends until a Bank comes
 * back.
 */
@file:JvmName("BankPickerFragmentKt")

package kx.bank.picker

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.common.PickerScope
import kx.model.Bank
import kx.nav.navigateForResult

/**
 * 选择银行
 */
context(Fragment)
/**
 * The context parameter makes this callable only inside a Fragment with a PickerScope receiver.
 */
suspend fun PickerScope.pickBank(): Bank = findNavController().navigateForResult(
    this@Fragment, R.id.nav_bank_picker
)
