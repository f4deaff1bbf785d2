/*
 * Holds a product listing and parcels it by hand: writeToParcel emits fields in a fixed order and
 * the nested Creator reads them back in that order, so the two must change together. Lists carry a
 * leading count, while merchantId and category carry a leading 0/1 presence flag.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kx.common.Amount
import kotlinx.parcelize.parcelableCreator

data class SeekProduct(
    val id: Int,
    val areas: List<Area>,
    val commentQuantity: Int,
    val customerId: Int,
    val merchantId: Int?,
    val avatar: String,
    val username: String,
    val deliveryPlace: Boolean,
    val images: List<String>,
    val introduction: String?,
    val name: String,
    val price: Amount?,
    val specifications: String?,
    val quantity: Int,
    val viewQuantity: Int,
    val isFav: Boolean,
    val category: ProductCategory?,
    val status: Int,
    val createdDate: Date?,
) : Parcelable {
    /**
     * The part of the specifications after the last "/",
     * or an empty string when there are no specifications.
     */
    fun getSpecificationsUnit(): String {
        // For "500g/bag" the split gives ["500g", "bag"] and "bag" is returned; text without a
        // slash is returned whole.
        return specifications?.split("/")?.lastOrNull().orEmpty()
    }

    override fun describeContents() = 0

    /**
     * Each write has a matching read at the same position in createFromParcel; moving or dropping
     * one shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(id)
        writeInt(areas.size)
        areas.forEach { it.writeToParcel(this, flags) }
        writeInt(commentQuantity)
        writeInt(customerId)
        // A leading flag marks whether the nullable value follows.
        if (merchantId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(merchantId)
        }
        writeString(avatar)
        writeString(username)
        writeInt(if (deliveryPlace) 1 else 0)
        writeStringList(images)
        writeString(introduction)
        writeString(name)
        // writeParcelable accepts null, and readParcelable then returns null for this slot.
        writeParcelable(price, flags)
        writeString(specifications)
        writeInt(quantity)
        writeInt(viewQuantity)
        writeInt(if (isFav) 1 else 0)
        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            category.writeToParcel(this, flags)
        }
        writeInt(status)
        // A null Date is serialized as null and read back as null.
        writeSerializable(createdDate)
    }

    class Creator : Parcelable.Creator<SeekProduct> {
        /**
         * The non-null Strings and the image list are asserted with !!, so a null there throws. An
         * area count of 0 makes 1..0 an empty range and areas an empty list.
         */
        override fun createFromParcel(parcel: Parcel) = SeekProduct(
            id = parcel.readInt(),
            areas = (1..parcel.readInt())
                .map { parcelableCreator<Area>().createFromParcel(parcel) },
            commentQuantity = parcel.readInt(),
            customerId = parcel.readInt(),
            merchantId = if (parcel.readInt() == 0) null else parcel.readInt(),
            avatar = parcel.readString()!!,
            username = parcel.readString()!!,
            deliveryPlace = parcel.readInt() != 0,
            images = parcel.createStringArrayList()!!,
            introduction = parcel.readString(),
            name = parcel.readString()!!,
            price = parcel.readParcelable(SeekProduct::class.java.classLoader),
            specifications = parcel.readString(),
            quantity = parcel.readInt(),
            viewQuantity = parcel.readInt(),
            isFav = parcel.readInt() != 0,
            category = if (parcel.readInt() != 0) ProductCategory.CREATOR.createFromParcel(parcel) else null,
            status = parcel.readInt(),
            createdDate = parcel.readSerializable() as Date?,
        )

        override fun newArray(size: Int) = arrayOfNulls<SeekProduct>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field the Parcelable framework looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SeekProduct> = Creator()
    }
}
