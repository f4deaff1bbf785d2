/*
 * Provides the shared highlight color and the span routine that the search rows use to color
 * keyword matches.
 */
package kx.feature.chat.search

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

internal val highlightColor = Color.parseColor("#C91B13")

internal fun highlight(spannable: SpannableString, keyword: String, color: Int) {
    var begin = 0
    while (begin >= 0 && begin < spannable.length) {
        val start = spannable.indexOf(keyword, begin, false)
        if (start < 0) {
            return
        } else {
            // The search resumes after each match, so "abab" with "ab" colors 0–2 and 2–4, and
            // matching is case-sensitive.
            begin = start + keyword.length
            spannable.setSpan(ForegroundColorSpan(color), start, begin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
