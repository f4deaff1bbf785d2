/*
 * Produces the same "￥low ~ high" text as SmallRmbPriceRangeFormat1: only the leading sign is
 * shrunk to 70%, and a closed range is unpacked into its start and endInclusive.
 */
package kx.common

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import kotlin.ranges.ClosedRange

object SmallRmbPriceRangeFormat2 : Formatter<Pair<Amount, Amount>> {

    override fun format(value: Pair<Amount, Amount>): CharSequence {
        return SpannableStringBuilder().run {
            // The start index is taken before append runs, so the span is [0, 1) and holds only
            // the currency sign; the appended amounts fall outside it.
            setSpan(RelativeSizeSpan(0.7f), length, append("￥").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(value.first.string())
            append(" ~ ")
            append(value.second.string())
            return@run SpannedString(this)
        }
    }
    fun format(value: ClosedRange<Amount>) = format(value.start to value.endInclusive)
}
