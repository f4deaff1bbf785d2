/*
 * Holds an address record with its area. It flattens itself into an Android Parcel and rebuilds
 * itself from one, using the same field order in both directions.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserAddress(val id: Int,
                       val address: String,
                       val area: Area,
                       val isDefault: Boolean,
                       val name: String,
                       val phone: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(address)
        // Area writes its fields inline without a class marker, so the reader rebuilds it through
        // parcelableCreator<Area>() at this same position.
        area.writeToParcel(parcel, flags)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<UserAddress> {
        override fun createFromParcel(parcel: Parcel): UserAddress {
            // Non-null strings use !!, so a parcel holding null for address, name or phone throws
            // on read.
            return UserAddress(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcelableCreator<Area>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserAddress?> {
            return arrayOfNulls(size)
        }
    }
}
