/*
 * Carries a merchant's id, owning user id, name and logo across Parcels, written and read in one
 * fixed order.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单商家信息
 */
data class OrderMerchant(
        /** 商家ID */
        val id: Int,
        /** 用户ID（商家归属用户） */
        val userId: Int,
        /** 商户名称 */
        val name: String,
        /** 商户Logo */
        val logo: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
    )

    /**
     * id and userId are both ints, so reordering these writes without also reordering the reads
     * would silently swap the two ids rather than fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(name)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderMerchant> {
        override fun createFromParcel(parcel: Parcel): OrderMerchant {
            return OrderMerchant(parcel)
        }

        override fun newArray(size: Int): Array<OrderMerchant?> {
            return arrayOfNulls(size)
        }
    }
}
