/*
 * Lenient parsing of text into a two-place Amount, null if not numeric.
 */
@file:JvmName("AmountKt")

package kx.common

fun String.toAmountOrNull(): Amount? = toBigDecimalOrNull()?.run { Amount.invoke(this) }
