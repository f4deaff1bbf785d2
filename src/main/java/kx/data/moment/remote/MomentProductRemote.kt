/*
 * Holds a product attached to a moment in its Gson wire form and converts it to and from the
 * domain MomentProduct. The otherInfo field travels as a JSON string, which JsonMapper parses into
 * ProductDynamicOther. The Parcelable support is written by hand, so writeToParcel and CREATOR
 * must keep the same field order, and each nullable Int is written as a presence flag followed by
 * its value.
 */
package kx.data.moment.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import kx.common.JsonMapper
import kx.model.MomentProduct
import kx.model.MomentType
import kx.model.ProductDynamicOther
import kx.model.serialize.StringListTypeAdapter

data class MomentProductRemote(
    @SerializedName("id") val id: Int?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("img")
    @JsonAdapter(StringListTypeAdapter::class)
    val image: List<String>,
    @SerializedName("name") val name: String,
    @SerializedName("otherInfo") val otherInfo: String?,
    @SerializedName("type") val type: Int?
) : Parcelable {
    /**
     * Fills in defaults: a null id becomes 0, and type falls back to PRODUCT_SALE when
     * MomentType.invoke returns null.
     */
    fun toMomentProduct(jsonMapper: JsonMapper): MomentProduct {
        return MomentProduct(
            id = id ?: 0,
            barcode = barcode,
            image = image,
            name = name,
            otherInfo = otherInfo?.takeIf { it.isNotEmpty() }?.let {
                jsonMapper.fromJson(it, ProductDynamicOther::class)
            },
            false,
            type = MomentType.invoke(type) ?: MomentType.PRODUCT_SALE
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 and then the value, so an id of 42 becomes 1, 42, and
        // createFromParcel reads the flag first.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(barcode)
        parcel.writeStringList(image)
        parcel.writeString(name)
        parcel.writeString(otherInfo)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentProductRemote> {
            // Named arguments are evaluated in the order they are written, which matches the write
            // order. The !! on image and name assume the writer stored non-null values.
            override fun createFromParcel(parcel: Parcel) = MomentProductRemote(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                barcode = parcel.readString(),
                image = parcel.createStringArrayList()!!,
                name = parcel.readString()!!,
                otherInfo = parcel.readString(),
                type = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<MomentProductRemote>(size)
        }

        /**
         * Maps the other way: a null image list becomes an empty list, and otherInfo is serialized
         * back to a JSON string.
         */
        operator fun invoke(data: MomentProduct, jsonMapper: JsonMapper): MomentProductRemote {
            return MomentProductRemote(
                id = data.id,
                barcode = data.barcode,
                image = data.image.orEmpty(),
                name = data.name,
                otherInfo = jsonMapper.toJson(data.otherInfo),
                type = data.type.value
            )
        }
    }
}
