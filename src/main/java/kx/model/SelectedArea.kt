/*
 * Represents an area selection that is either nationwide or an explicit list of areas, each
 * parcelled on its own. Nationwide writes a single marker int, and Areas writes a count followed
 * by each Area.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

sealed class SelectedArea : Parcelable {
    /**
     * Because && binds tighter than ||, this means Nationwide, or an Areas with at least one
     * entry; an empty Areas is invalid.
     */
    fun isValid(): Boolean = this == Nationwide || this is Areas && areas.isNotEmpty()

    data object Nationwide : SelectedArea() {
        override fun toString(): String = "Nationwide"

        val value: Area
            get() = nationwide

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        class Creator : Parcelable.Creator<Nationwide> {
            // The marker int is read only to advance the parcel, and the singleton itself is
            // returned.
            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Nationwide
            }

            override fun newArray(size: Int) = arrayOfNulls<Nationwide>(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Nationwide> = Creator()
    }

    data class Areas(val areas: List<Area>) : SelectedArea() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeInt(areas.size)
            areas.forEach { it.writeToParcel(this, flags) }
        }

        class Creator : Parcelable.Creator<Areas> {
            override fun createFromParcel(dest: Parcel) = run {
                val areasSize = dest.readInt()

                // List(areasSize) calls the Area creator once per index, so a count of 0 yields an
                // empty list.
                Areas(List(areasSize) {
                    parcelableCreator<Area>().createFromParcel(dest)
                })
            }

            override fun newArray(size: Int) = arrayOfNulls<Areas>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Areas> = Areas.Creator()
        }
    }
}
