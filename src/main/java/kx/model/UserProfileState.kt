/*
 * Holds six profile flags and derives needFill from five of them. The class is Parcelable: each
 * flag travels as an int.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable

data class UserProfileState(
        val birthday: Boolean,
        val role: Boolean,
        val channel: Boolean,
        val business: Boolean,
        val qualification: Boolean,
        val newUser: Boolean
) : Parcelable {
    /**
     * True when any of the five listed flags is false, so all true except role gives true. newUser
     * does not count. Declared in the body, it is never parcelled and is recomputed whenever
     * createFromParcel calls the constructor.
     */
    val needFill = !(birthday && role && channel && business && qualification)
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean is written as 1 or 0 in constructor order. createFromParcel must read the flags
     * in that same order, and it turns any non-zero int into true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (birthday) 1 else 0)
        parcel.writeInt(if (role) 1 else 0)
        parcel.writeInt(if (channel) 1 else 0)
        parcel.writeInt(if (business) 1 else 0)
        parcel.writeInt(if (qualification) 1 else 0)
        parcel.writeInt(if (newUser) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfileState> {
            override fun createFromParcel(parcel: Parcel): UserProfileState {
                return UserProfileState(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UserProfileState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
