/*
 * Formats an amount pair or closed range as "low ~ high", rendering each amount with string(true).
 */
package kx.common

import kotlin.ranges.ClosedRange

object PriceRangeFormatWithRmb : Formatter<Pair<Amount, Amount>> {

    override fun format(value: Pair<Amount, Amount>): CharSequence = "${value.first.string(true)} ~ ${value.second.string(true)}"

    fun format(value: ClosedRange<Amount>) = format(value.start to value.endInclusive)
}
