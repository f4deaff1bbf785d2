package kx.common

import kotlin.time.TimeSource

// Logging output is disabled; the receiver is returned unchanged.
inline fun <T> T.log(tag: String = "----------"): T = this

// Logging output is disabled; the block is not evaluated.
inline fun log(tag: String = "----------", block: () -> Any) {
}

/**
 * Uses a monotonic clock, so wall-clock changes do not affect the measured time.
 */
inline fun <T> useTime(
    tag: String = "----------",
    block: () -> T
): T {
    val start = TimeSource.Monotonic.markNow()
    val o = block()
    // The elapsed time goes through log, which returns it unchanged.
    start.elapsedNow().log(tag)
    // The caller gets the block's result, not the timing.
    return o
}
