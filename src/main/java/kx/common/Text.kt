/*
 * Masks, groups and shortens strings for display, and builds colored spans. The masking helpers
 * copy source characters by matching the builder's growing length. The span helpers color either
 * the text appended by an action or the first match of a keyword.
 */
package kx.common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

/**
 * 将当前字符串部分内容做密文显示。
 * @param start 从那位开始做密文，从0开始。
 * @param end 倒数第几位开始做密文，如果为0代表直到最后都是密文。
 * @return 密文处理过后的字符串。
 */
fun String.ciphertext(start: Int, end: Int): String = buildString {
    if (start > 0) {
        repeat(start) {
            // Here length is the StringBuilder's, so each pass copies the source char at the
            // builder's next position. For example, "13812345678".ciphertext(3, 4) gives
            // "138****5678"; indices past the source end are skipped, and a negative star count
            // appends no stars.
            append(this@ciphertext.getOrNull(length) ?: return@repeat)
        }
    }
    repeat(this@ciphertext.length - start - end) {
        append("*")
    }
    if (end > 0){
        repeat(end){
            append(this@ciphertext.getOrNull(length) ?: return@repeat)
        }
    }
}

/** 将手机号码格式化。*/
fun String.phoneNumberFormat(): String = buildString {
    // The source's indices, not the builder's (which starts empty).
    for (i in this@phoneNumberFormat.indices) {
        append(this@phoneNumberFormat[i])
        // Spaces follow the 4th and 8th characters, so "13812345678" becomes "1381 2345 678".
        if (i == 3 || i == 7) {
            append(" ")
        }
    }
}

/**
 * An empty string gives "**", "a" gives "a**" and "张三丰" gives "张**丰".
 */
fun String.usernamePrivacy() = if (length <= 1) "$this**" else "${first()}**${last()}"

/** 银行卡号格式化，每4位加空格；cipher 为 true 时只显示最后4位 */
fun String.bankCardNumberFormat(cipher: Boolean): String =
    (if (cipher) ciphertext(0, 4) else this).let { s ->
        buildString {
            for ((i, c) in s.withIndex()) {
                append(c)
                // Adds a space after every 4th character, including a trailing one when the length
                // is a multiple of 4.
                if ((i + 1).rem(4) == 0) append(" ")
            }
        }
    }

/**
 * The start argument length is read before apply runs the action, so the span covers exactly the
 * text the action appends.
 */
fun SpannableStringBuilder.inHighlight(
    color: Int,
    builderAction: SpannableStringBuilder.() -> Unit
) = setSpan(
    ForegroundColorSpan(color),
    length,
    apply(builderAction).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
)

/**
 * Only the first occurrence of keyword is colored; without a match the text stays plain.
 */
fun String.highlight(keyword: String, color: Int) = SpannedString(SpannableStringBuilder().append(this).apply {
    val index = indexOf(keyword)
    if (index >= 0) setSpan(ForegroundColorSpan(color), index, index + keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
})
