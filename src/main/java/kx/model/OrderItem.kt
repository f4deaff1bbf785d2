/*
 * Describes one product line of an order, filled from JSON by Gson through the serialized names
 * and also parceled field by field. Its quantity is the divisor OrderBasic uses for the unit
 * price.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.model.serialize.StringListTypeAdapter

/**
 * 商品项
 */
data class OrderItem(
        @SerializedName("barcode") val barcode: String,
        @JsonAdapter(StringListTypeAdapter::class)
        @SerializedName("imgStamp") val imgStamp: List<String>,
        @SerializedName("price") val price: Amount,
        @SerializedName("productName") val productName: String,
        @SerializedName("productSpecific") val productSpecific: String,
        @SerializedName("quantity") val quantity: Int
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes. createStringArrayList pairs with
     * writeStringList, and each !! throws if a required value is absent.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readParcelable<Amount>(OrderItem::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
    )

    /**
     * OrderBasic calls this directly and reads the result with OrderItem.CREATOR, so no class name
     * is written before these fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeStringList(imgStamp)
        parcel.writeParcelable(price, flags)
        parcel.writeString(productName)
        parcel.writeString(productSpecific)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            return OrderItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
