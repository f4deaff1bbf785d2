package kx.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 产品分类
 *
 * Written inline by its holders (Product, SeekProduct, InvestProduct, UserMerchant), so it is read
 * back with [CREATOR].
 */
data class ProductCategory(
    val id: Int,
    val code: String,
    val name: String,
) : Parcelable {
    /** The tab form the category lists show. */
    fun toDisplay() = DisplayProductCategory(this)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(code)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(parcel: Parcel): ProductCategory = ProductCategory(
            id = parcel.readInt(),
            code = parcel.readString().orEmpty(),
            name = parcel.readString().orEmpty(),
        )

        override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
    }
}
