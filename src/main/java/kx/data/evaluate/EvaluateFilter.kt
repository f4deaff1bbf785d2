/*
 * Parcelable criteria passed to EvaluateRepository.evaluates; every field but product has a
 * default, so callers name only the filters they need.
 */
package kx.data.evaluate

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class EvaluateFilter(
    val product: String,
    val news: Boolean? = null,
    val onlyImage: Boolean = false,
    val replied: Boolean? = null,
    val customerId: Int? = null,
    val startTime: Date? = null,
    val score: Int? = null,
    val anchor: Long? = null,
) : Parcelable
