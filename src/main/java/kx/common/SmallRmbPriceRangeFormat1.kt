/*
 * Builds "￥low ~ high" from an amount pair or closed range, with the currency sign drawn at 70%
 * size, and returns an immutable SpannedString copy of the builder.
 */
package kx.common

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import kotlin.ranges.ClosedRange

object SmallRmbPriceRangeFormat1 : Formatter<Pair<Amount, Amount>> {

    override fun format(value: Pair<Amount, Amount>): CharSequence {
        return SpannableStringBuilder().run {
            // Arguments run left to right, so the start reads length 0 before append adds "￥" and
            // the end reads 1: the span covers only that sign and excludes text appended after it.
            setSpan(RelativeSizeSpan(0.7f), length, append("￥").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(value.first.string())
            append(" ~ ")
            append(value.second.string())
            return@run SpannedString(this)
        }
    }

    fun format(value: ClosedRange<Amount>) = format(value.start to value.endInclusive)
}
