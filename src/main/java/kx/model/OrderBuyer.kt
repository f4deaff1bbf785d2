/*
 * Carries a buyer's id, name and avatar, and parcels them in a fixed order that the Parcel
 * constructor reads back the same way.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 买家
 */
data class OrderBuyer(
        val id: Int,
        /** 姓名 */
        val name: String,
        /** 头像地址 */
        val avatar: String
): Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
    )

    /**
     * Name and avatar are both strings, so swapping their write order would not fail but would
     * swap their values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderBuyer> {
        override fun createFromParcel(parcel: Parcel): OrderBuyer {
            return OrderBuyer(parcel)
        }

        override fun newArray(size: Int): Array<OrderBuyer?> {
            return arrayOfNulls(size)
        }
    }
}
