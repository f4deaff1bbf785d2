/*
 * Models one category node in a tree, with Gson mapping JSON keys onto its fields, and lets it
 * travel in an Android Parcel or shrink to a ProductCategory. writeToParcel writes the fields in a
 * fixed order, recursing into the children after their count, and createFromParcel reads that same
 * order back, so the two must change together.
 */
package kx.data.product.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kx.model.ProductCategory

data class ProductCategoryRemote(
        @SerializedName("id") val id: Int,
        @SerializedName("children") val children: List<ProductCategoryRemote>,
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        @SerializedName("pid") val parent: Int,
        @SerializedName("status") val status: Int,
        @SerializedName("type") val type: Int
) : Parcelable {

    /**
     * Keeps only id, code and name; children, parent, status and type are dropped.
     */
    fun toSimple() = ProductCategory(
            id,
            code,
            name
    )

    companion object CREATOR : Parcelable.Creator<ProductCategoryRemote> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryRemote {
            return ProductCategoryRemote(
                    parcel.readInt(),
                    (0 until parcel.readInt()).map { createFromParcel(parcel) },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductCategoryRemote?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(parent)
        parcel.writeInt(status)
        parcel.writeInt(type)
    }

}
