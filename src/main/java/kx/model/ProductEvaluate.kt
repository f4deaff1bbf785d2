/*
 * Holds one evaluation record (text, images, score, like state, author and optional reply) and
 * flattens it into an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any added or reordered field
 * must change both methods together. The nested UserBasic and ProductEvaluateReply objects are
 * written inline through their own writeToParcel and read back through their CREATOR objects.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ProductEvaluate(
    val id : Long,
    val barcode: String,
    val orderNo: String,
    val anonymous: Boolean,
    val message: String?,
    val images: List<String>,
    val createdDate: Date,
    val areaName: String?,
    val user: UserBasic,
    val returnedCustomer: Boolean,
    val reply : ProductEvaluateReply?,
    val score : Int,
    val isLike : Boolean,
    val likeCount : Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(barcode)
        parcel.writeString(orderNo)
        // Booleans are stored as ints, 1 or 0; the reader takes any nonzero int as true.
        parcel.writeInt(if(anonymous) 1 else 0)
        parcel.writeString(message)
        parcel.writeStringList(images)
        // The Date goes in as a Serializable, and the reader casts it straight back to Date.
        parcel.writeSerializable(createdDate)
        parcel.writeString(areaName)
        // The user's fields follow inline with no marker, so the reader must call
        // UserBasic.CREATOR at this exact position.
        user.writeToParcel(parcel, flags)
        parcel.writeInt(if(returnedCustomer) 1 else 0)
        // A 0/1 presence flag comes before the optional reply; on 0 nothing follows, so the next
        // int read is score.
        if(reply == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            reply.writeToParcel(parcel, flags)
        }
        parcel.writeInt(score)
        parcel.writeInt(if(isLike) 1 else 0)
        parcel.writeInt(likeCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductEvaluate> {
        override fun createFromParcel(parcel: Parcel): ProductEvaluate {
            return ProductEvaluate(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readSerializable() as Date,
                parcel.readString(),
                UserBasic.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ProductEvaluateReply.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt())
        }

        /**
         * The returned array has the requested size and every slot is null.
         */
        override fun newArray(size: Int): Array<ProductEvaluate?> {
            return arrayOfNulls(size)
        }
    }
}
