/*
 * Minimal user identity of id, name and avatar. It is written to a Parcel and read back from it in
 * that order.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable

data class UserBasic(
        val id: Int,
        val name: String,
        val avatar: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
    }

    companion object CREATOR : Parcelable.Creator<UserBasic> {
        /**
         * Both strings are asserted with !!, so a parcel holding null in either slot fails with a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): UserBasic {
            return UserBasic(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserBasic?> {
            return arrayOfNulls(size)
        }
    }
}
