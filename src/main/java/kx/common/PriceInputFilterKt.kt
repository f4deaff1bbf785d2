/*
 * Adds PriceInputFilter to an EditText's current filters and switches it to one-line decimal
 * number input.
 */
@file:JvmName("PriceInputFilterKt")

package kx.common

import android.text.InputType
import android.widget.EditText

fun EditText.setupInputPrice() {
    filters = filters.toMutableList().also { it += PriceInputFilter }.toTypedArray()
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    maxLines = 1
}
