/*
 * Holds the front and back file resources of an ID card with its name and number, and moves it
 * through an Android Parcel. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable

data class IdCard(
    val face: FileResource,
    val back: FileResource,
    val name: String,
    val number: String
) : Parcelable {
    /**
     * This is computed once at construction and checks only that name and number are non-empty,
     * not face or back.
     */
    val isValid = name.isNotEmpty() && number.isNotEmpty()

    /**
     * Each `!!` throws if the parcel yields null, so only parcels from writeToParcel, which writes
     * every field, can be read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(IdCard::class.java.classLoader)!!,
        parcel.readParcelable(IdCard::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(face, flags)
        parcel.writeParcelable(back, flags)
        parcel.writeString(name)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdCard> {
            override fun createFromParcel(parcel: Parcel): IdCard {
                return IdCard(parcel)
            }

            override fun newArray(size: Int): Array<IdCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
