/*
 * Holds a reply to an evaluation and flattens it into a Parcel. ProductEvaluate writes these
 * fields inline after its own presence flag, so the write order here and the read order in
 * createFromParcel must match field for field.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ProductEvaluateReply(
        val id : Long,
        val barcode : String,
        val orderNo : String,
        val message : String,
        val createdDate : Date
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(barcode)
        parcel.writeString(orderNo)
        parcel.writeString(message)
        // The date is written as a Serializable and cast back to Date on read.
        parcel.writeSerializable(createdDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductEvaluateReply> {
        override fun createFromParcel(parcel: Parcel): ProductEvaluateReply {
            // Each string is read with !!, so a null string at that position throws.
            return ProductEvaluateReply(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<ProductEvaluateReply?> {
            return arrayOfNulls(size)
        }
    }
}
