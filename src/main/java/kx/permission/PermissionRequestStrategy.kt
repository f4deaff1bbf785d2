/*
 * Decides whether a permission may be requested again, given its stored history entry.
 * isAllowRequest passes when the stored version code differs from the current one, and otherwise
 * asks the variant's timeStrategy about the stored request time. OnceVersion never passes on time
 * alone. OnceDaily passes when the last request was at or before local midnight today. OnceHour
 * and Interval pass when the last request is at least one hour, or the given duration, old. Times
 * are epoch milliseconds compared with System.currentTimeMillis at the moment of the call.
 */
package kx.permission

import java.util.Calendar
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * 権限の連続リクエスト時の条件を表すストラテジ
 *
 * 以下のどれか１つを満たす場合リクエストを行い、条件を満たさない場合はリクエストが行われない
 * - バージョンが異なる場合
 * - 最後のリクエスト時刻から [timeStrategy] で指定した時間以上経過していた場合
 */
sealed interface PermissionRequestStrategy {
    /**
     * 時間の条件を満たしているかどうか
     * @return true=時間の条件を満たしている、false=時間の条件を満たしていない
     */
    fun timeStrategy(requestTime: Long): Boolean

    /**
     * バージョンの条件を満たしているかどうか
     * @return true=バージョンの条件を満たしている、false=バージョンの条件を満たしていない
     */
    fun versionStrategy(historyVersionCode: Long, currentVersionCode: Long): Boolean {
        // 最後のリクエスト時と現在のバージョンが異なる場合はリクエスト可能
        return historyVersionCode != currentVersionCode
    }

    /**
     * リクエスト可能かどうか
     * @return true=リクエスト可能、false=リクエスト不可能
     */
    fun isAllowRequest(history: PermissionRequestHistory, versionCode: Long): Boolean {
        // The || short-circuits, so timeStrategy runs only when the versions match; for example,
        // stored version 3 and current version 4 allow the request whatever the time.
        return versionStrategy(
            historyVersionCode = history.versionCode,
            currentVersionCode = versionCode
        ) || timeStrategy(requestTime = history.requestTime)
    }

    /**
     * アプリをアップデートするまでリクエスト不可能
     */
    data object OnceVersion : PermissionRequestStrategy {
        override fun timeStrategy(requestTime: Long): Boolean {
            return false
        }
    }

    /**
     * 1日1回
     */
    data object OnceDaily : PermissionRequestStrategy {
        /**
         * Truncates the current time to the start of today in the default time zone; at 15:20 it
         * returns today 00:00:00.000, so a request at 23:59 yesterday passes and one at 00:01
         * today does not.
         */
        private fun allowLastRequestTime(): Long {
            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        override fun timeStrategy(requestTime: Long): Boolean {
            // Because the test is <=, a request stamped exactly at midnight counts as belonging to
            // the previous day.
            return requestTime <= allowLastRequestTime()
        }
    }

    /**
     * 1時間1回
     */
    data object OnceHour : PermissionRequestStrategy {
        private fun allowLastRequestTime(): Long = System.currentTimeMillis() - 1.hours.inWholeMilliseconds

        override fun timeStrategy(requestTime: Long): Boolean {
            return requestTime <= allowLastRequestTime()
        }
    }

    /**
     * 指定時間
     */
    data class Interval(val time: Duration) : PermissionRequestStrategy {
        /**
         * With Interval(30.minutes) at 10:00 the cutoff is 9:30, so a request at 9:30 or earlier
         * passes; a zero duration makes the cutoff now, so any past request passes.
         */
        private fun allowLastRequestTime(): Long = System.currentTimeMillis() - time.inWholeMilliseconds

        override fun timeStrategy(requestTime: Long): Boolean {
            return requestTime <= allowLastRequestTime()
        }
    }
}
