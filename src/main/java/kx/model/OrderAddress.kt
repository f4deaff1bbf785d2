/*
 * OrderAddress holds a name, a phone and an address text and moves them through a Parcel as three
 * strings in that order.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单地址
 *
 */
class OrderAddress(
        val name: String,
        val phone: String,
        val address: String
) : Parcelable {

    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)

        dest.writeString(phone)

        dest.writeString(address)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderAddress> {
            // orEmpty turns a null string read into an empty string, so these non-null fields get
            // a value.
            override fun createFromParcel(src: Parcel)
                    = OrderAddress(name = src.readString().orEmpty(), phone = src.readString().orEmpty(), address = src.readString().orEmpty())

            override fun newArray(size: Int)= arrayOfNulls<OrderAddress>(size)
        }
    }
}
