/*
 * Converts an investment product record to and from an Android Parcel, so writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Areas are written as
 * a count followed by each element. The optional category is written as a 0/1 marker, with its
 * body only after 1. Booleans become ints, and price and createdDate go through Java
 * serialization. CREATOR is the static field Android looks up to rebuild instances.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kx.common.Amount
import kotlinx.parcelize.parcelableCreator

/**
 * 投资产品
 */
data class InvestProduct(
        val id: Int,
        val areas: List<Area>,
        val name: String,
        val category: ProductCategory?,
        val introduction: String?,
        val customerId: Int,
        val price: Pair<Amount, Amount>?,
        val images: List<String>,
        val avatar: String,
        val username: String,
        val deliveryPlace: Boolean,
        val specifications: String,
        val needSecurityDeposit: Boolean,
        val isFav: Boolean,
        val status: Int,
        val createdDate: Date?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(areas.size)
        // Each Area writes its fields straight into this parcel with no separator, so the reader
        // depends on the count written just before.
        areas.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(name)
        // Writing 0 means no category follows. Writing 1 means the category's own fields come
        // next, matching the reader's null check.
        if (category == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(introduction)
        parcel.writeInt(customerId)
        // The pair of amounts is stored through Java serialization, so it relies on both Amount
        // values being serializable.
        parcel.writeSerializable(price)
        parcel.writeStringList(images)
        parcel.writeString(avatar)
        parcel.writeString(username)
        // Stored as 1 or 0. On reading, any nonzero int is taken as true.
        parcel.writeInt(if (deliveryPlace) 1 else 0)
        parcel.writeString(specifications)
        parcel.writeInt(if (needSecurityDeposit) 1 else 0)
        parcel.writeInt(if (isFav) 1 else 0)
        parcel.writeInt(status)
        parcel.writeSerializable(createdDate)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InvestProduct> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): InvestProduct = InvestProduct(
                parcel.readInt(),
                mutableListOf<Area>().apply {
                    // Reads the count written before the areas, then that many Area records. A
                    // count of 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<Area>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ProductCategory.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as Pair<Amount, Amount>?,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<InvestProduct?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestProduct> = Creator()
    }
}
