/*
 * Builds a Parcelable moment product from own, seek or investment products, and each source fixes
 * the MomentType. Diff lets RecyclerView adapters match rows by id and rebind only on field
 * changes. writeToParcel and CREATOR must write and read the fields in the same order.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class MomentProduct(
    val id: Int,
    val barcode: String?,
    val image: List<String>?,
    val name: String,
    val otherInfo: ProductDynamicOther?,
    val deliveryPlace: Boolean,
    val type: MomentType
) : Parcelable {
    companion object {
        /**
         * The expiration flag chooses PRODUCT_EXPIRATION over PRODUCT_SALE, and deliveryPlace is
         * always false for own products.
         */
        operator fun invoke(data: OwnProduct, expiration: Boolean): MomentProduct =
            MomentProduct(
                id = data.id,
                barcode = data.barcode,
                image = data.images,
                name = data.name,
                otherInfo = ProductDynamicOther(data),
                deliveryPlace = false,
                type = if (expiration) MomentType.PRODUCT_EXPIRATION else MomentType.PRODUCT_SALE
            )

        /**
         * Seek products carry an empty barcode rather than null and keep their own deliveryPlace.
         */
        operator fun invoke(data: SeekProduct): MomentProduct =
            MomentProduct(
                id = data.id,
                barcode = "",
                image = data.images,
                name = data.name,
                otherInfo = ProductDynamicOther(data),
                deliveryPlace = data.deliveryPlace,
                type = MomentType.PRODUCT_SEEK
            )

        /**
         * Investment products also take an empty barcode and their source deliveryPlace.
         */
        operator fun invoke(data: InvestProduct): MomentProduct =
            MomentProduct(
                id = data.id,
                barcode = "",
                image = data.images,
                name = data.name,
                otherInfo = ProductDynamicOther(data),
                deliveryPlace = data.deliveryPlace,
                type = MomentType.PRODUCT_INVESTMENT
            )

        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentProduct> {
            // Reads in writeToParcel order. A marker int of 0 yields a null otherInfo, and any
            // other value parses the nested ProductDynamicOther. A null name or type string
            // throws, and valueOf throws on an unknown type name.
            override fun createFromParcel(parcel: Parcel): MomentProduct =
                MomentProduct(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()!!,
                    with(parcel.readInt()) { if (this == 0) null else ProductDynamicOther.CREATOR.createFromParcel(parcel) },
                    parcel.readInt() != 0,
                    MomentType.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<MomentProduct?> = Array(size) { null }
        }
    }

    object Diff : DiffUtil.ItemCallback<MomentProduct>() {
        /**
         * The same id means the same row even when its content changed.
         */
        override fun areItemsTheSame(oldItem: MomentProduct, newItem: MomentProduct): Boolean =
            oldItem.id == newItem.id

        /**
         * Data class equality compares every constructor field, so any change triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: MomentProduct, newItem: MomentProduct): Boolean =
            oldItem == newItem
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(barcode)
        dest.writeStringList(image)
        dest.writeString(name)
        // The presence marker tells the reader whether nested otherInfo data follows.
        if (otherInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            otherInfo.writeToParcel(dest, flags)
        }
        dest.writeInt(if (deliveryPlace) 1 else 0)
        // The type is stored by enum name, not by its int value, so MomentType.valueOf can restore
        // it.
        dest.writeString(type.name)
    }
}
