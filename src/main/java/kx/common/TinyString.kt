@file:JvmName("TinyStringKt")

package kx.common

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Short display of a count or amount: below 10000 as it is, from 10000 on in 万 with at most one
 * decimal, e.g. 12345 gives "1.2万".
 */
val Int.tinyString: String
    get() = BigDecimal.valueOf(toLong()).tiny()

@get:JvmName("getAmountTinyString")
val Amount.tinyString: String
    get() = if (value.abs() < TEN_THOUSAND) toString() else value.tiny()

@JvmName("tinyStringOf")
fun Int.getTinyString(): String = tinyString

@JvmName("tinyStringOfAmount")
fun Amount.getTinyString(): String = tinyString

@JvmName("tinyStringOfCount")
fun getTinyString(value: Int): String = value.tinyString

private val TEN_THOUSAND = BigDecimal.valueOf(10000)

private fun BigDecimal.tiny(): String =
    if (abs() < TEN_THOUSAND) toPlainString()
    else divide(TEN_THOUSAND, 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万"

/** Lets a possibly absent amount print like [Amount.string]; an absent one prints empty. */
fun Amount?.string(showSymbols: Boolean = false, scaleSymbol: Float = 1.0F): CharSequence =
    this?.string(showSymbols, scaleSymbol) ?: ""
