/*
 * These helpers let code running in an InputScope inside a Fragment ask for text, a whole number
 * or a price. Each one suspends on InputDialog and returns null when the dialog is cancelled.
 */
@file:JvmName("InputDialogKt")

package kx.ui

import android.text.InputFilter
import android.text.InputType
import androidx.fragment.app.Fragment
import kx.common.Amount
import kx.common.InputScope
import kx.common.PriceInputFilter

context(Fragment)
suspend fun InputScope.input(
    title: String,
    inputType: Int,
    maxLength: Int? = null,
    filter: InputFilter? = null
) = InputDialog.awaitInput(this@Fragment, title, inputType, maxLength, filter)

context(Fragment)
/**
 * toIntOrNull also returns null for empty text or overflow: twelve digits such as 999999999999
 * exceed Int.
 */
suspend fun InputScope.inputNumber(title: String, maxLength: Int = 12) =
    InputDialog.awaitInput(
        this@Fragment,
        title,
        InputType.TYPE_CLASS_NUMBER,
        maxLength
    )?.toIntOrNull()

context(Fragment)
/**
 * Adding the decimal flag allows a decimal point; a cancel returns null before any Amount is
 * built.
 */
suspend fun InputScope.inputPrice(title: String, maxLength: Int = 12) =
    InputDialog.awaitInput(
        this@Fragment,
        title, InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER, maxLength,
        filter = PriceInputFilter
    )?.let { Amount(it) }
