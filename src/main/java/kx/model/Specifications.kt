/*
 * Holds a specification as package, quantity and unit strings in the text form pkg*quantity/unit;
 * toString writes that form and invoke parses it.
 */
package kx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Specifications(
    val pkg: String,
    val quantity: String,
    val unit: String
) : Parcelable {
    override fun toString(): String {
        return "$pkg*$quantity/$unit"
    }

    companion object {
        /**
         * Splits on each * or /, so "box*10/kg" gives box, 10 and kg; missing parts become empty
         * strings and parts after the third are dropped.
         */
        operator fun invoke(specification: String): Specifications {
            val split = specification.split("([*/])".toRegex())
            return Specifications(
                pkg = split.getOrNull(0) ?: "",
                quantity = split.getOrNull(1) ?: "",
                unit = split.getOrNull(2) ?: ""
            )
        }
    }
}
