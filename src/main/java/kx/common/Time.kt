/*
 * Turns dates and durations into display text: relative times, short dates and highlighted
 * countdowns. distanceDisplayTime measures the gap from now and tests it against the Duration
 * constants, isYesterday and isSameYear in order. When none match, it falls back to the shared
 * SimpleDateFormat instances, which use the default locale and time zone. Day boundaries in
 * isYesterday and todayStartDate come from epoch milliseconds modulo one day, so they fall at UTC
 * midnight.
 */
package kx.common

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** 日期 "yyyy-MM-dd" */
val defaultSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

/** 日期 "MM-dd" */
val shortSimpleDateFormat = SimpleDateFormat("MM-dd")

/** 完整的日期时间格式"yyyy-MM-dd HH:mm:ss" */
val dataTimeFormatFull = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

/**
 * Abbreviated weekday name in the default locale.
 */
val weekFormat = SimpleDateFormat("EE")

/** 一分钟 */
val oneMinute = 1.minutes

/** 一小时 */
val oneHour = 1.hours

/** 一天 */
val oneDay = 1.days

val oneWeek = 7.days

/**
 * The receiver is the time elapsed since a date, and elapsedToday is the time since UTC midnight.
 * At 10:00 UTC, an elapsed 20 hours lies in 10..34 hours and counts as yesterday.
 */
fun Duration.isYesterday(): Boolean = inWholeMilliseconds.let { w ->
    val elapsedToday = System.currentTimeMillis() % oneDay.inWholeMilliseconds
    w in elapsedToday..elapsedToday + oneDay.inWholeMilliseconds
}

/** 是否属于今年 */
fun Date.isSameYear(): Boolean = Calendar.getInstance().run {
    time = this@isSameYear
    val year = get(Calendar.YEAR)
    // A single Calendar is reused, so the date's year must be read before time is switched to now.
    time = Date()
    year == get(Calendar.YEAR)
}

fun Date.distanceDisplayTime(): String = (System.currentTimeMillis() - time).toDuration(DurationUnit.MILLISECONDS).run {
    // Checks run in order, so isYesterday only sees gaps of at least a day. A future date gives a
    // negative duration and shows as 刚刚, and a gap of 20 days gives 20 / 7 = 2 周前.
    when {
        this < oneMinute -> "刚刚"
        this < oneHour -> "${inWholeMinutes} 分钟前"
        this < oneDay -> "${inWholeHours} 小时前"
        isYesterday() -> "昨天"
        this < oneWeek -> "${inWholeDays} 天前"
        this < 30.days -> "${inWholeDays / 7} 周前"
        else -> when {
            // isSameYear resolves to the Date receiver, because Duration has no such extension.
            isSameYear() -> shortSimpleDateFormat.format(this@distanceDisplayTime)
            else -> defaultSimpleDateFormat.format(this@distanceDisplayTime)
        }
    }
}

/** The form with the date as argument. */
@JvmName("distanceDisplayTimeOf")
fun distanceDisplayTime(date: Date): String = date.distanceDisplayTime()

/**
 * Reads now's week-of-year and year, then reuses the same Calendar for this date. A different year
 * shows yyyy-MM-dd, a different week MM-dd, and the same week the weekday name.
 */
fun Date.displayShortDate() = Date(System.currentTimeMillis()).let {
    Calendar.getInstance().apply { time = it }
}.let { nowCalendar ->
    val supplementDay = nowCalendar.get(Calendar.WEEK_OF_YEAR)
    val supplementYear = nowCalendar.get(Calendar.YEAR)
    nowCalendar.apply {
        time = this@displayShortDate
    }.let { thisDayCalendar ->
        val day = thisDayCalendar.get(Calendar.WEEK_OF_YEAR)
        when {
            thisDayCalendar.get(Calendar.YEAR) != supplementYear -> defaultSimpleDateFormat.format(this@displayShortDate)
            day != supplementDay -> shortSimpleDateFormat.format(this@displayShortDate)
            else -> weekFormat.format(this@displayShortDate)
        }
    }
}

/**
 * 格式化天/时/分/秒的倒计时时间
 * @param highlightColor 时分秒高亮颜色
 * */
fun Duration.countDownFormat(
    prefix: String,
    highlightColor: Int = Color.parseColor("#E69740")
): SpannedString = SpannableStringBuilder().run {
    append(prefix)
    // beforeLength marks the end of the prefix. Once any unit is appended, length exceeds it, so
    // every smaller unit is written even when zero. 90 minutes gives 01小时30分钟00秒, and two days
    // three hours gives 2天03小时00分钟00秒.
    val beforeLength = length
    var date = this@countDownFormat
    // The day and second comparisons are strict, so exactly one day shows as 24小时00分钟00秒, and one second or less
    // yields only the prefix.
    if (date > 1.days) {
        date.inWholeDays.also { day ->
            inHighlight(highlightColor) {
                append(day.toString())
            }
            append("天")
            date -= day.days
        }
    }
    if (date >= 1.hours || length > beforeLength) {
        date.inWholeHours.also { hours ->
            inHighlight(highlightColor) {
                append(String.format("%02d", hours))
            }
            append("小时")
            date -= hours.hours
        }
    }
    if (date >= 1.minutes || length > beforeLength) {
        date.inWholeMinutes.also { minutes ->
            inHighlight(highlightColor) {
                append(String.format("%02d", minutes))
            }
            append("分钟")
            date -= minutes.minutes
        }
    }
    if (date > 1.seconds || length > beforeLength) {
        // inWholeSeconds drops any fraction of a second.
        date.inWholeSeconds.also { seconds ->
            inHighlight(highlightColor) {
                append(String.format("%02d", seconds))
            }
            append("秒")
        }
    }
    SpannedString(this)
}

/** 加一段时间后返回新时间 */
infix operator fun Date.plus(duration: Duration): Date = Date(time + duration.inWholeMilliseconds)

infix operator fun Date.minus(duration: Duration): Date = Date(time - duration.inWholeMilliseconds)

/**
 * Truncates now down to a whole number of days in epoch milliseconds, so 1.5 days after the epoch
 * becomes exactly 1 day.
 */
fun todayStartDate(): Date = System.currentTimeMillis().let {
    Date(it - it % oneDay.inWholeMilliseconds)
}
