/*
 * A parcelable specification entry; id defaults to 0 and deletable to true when omitted.
 */
package kx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Specification(
    val id: Int = 0,
    val value: String,
    @SpecificationType val type: Int,
    val deletable: Boolean = true
) : Parcelable
