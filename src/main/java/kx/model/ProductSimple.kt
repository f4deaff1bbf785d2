/*
 * Two-string record whose Gson names map the JSON keys barcode and name; its Parcelable form
 * writes barcode, then name, and reads them back in that same order.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductSimple(
        @SerializedName("barcode") val barcode : String,
        @SerializedName("name") val name: String
) : Parcelable
{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSimple> {
        override fun createFromParcel(parcel: Parcel): ProductSimple {
            // The !! makes reading fail with an exception if either string in the parcel is null.
            return ProductSimple(parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductSimple?> {
            return arrayOfNulls(size)
        }
    }
}
