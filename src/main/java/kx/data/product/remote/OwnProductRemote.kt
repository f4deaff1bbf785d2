/*
 * Holds one of the user's own product records as Gson decodes it from JSON, with @SerializedName
 * tying each wire key to a property (for example "expiryDays" to expiryMonth, "minQuantity" to moq
 * and "imgStamp" to images). It also implements Parcelable so a record can be passed between
 * Android components. writeToParcel writes the fields one by one, the secondary constructor reads
 * them back in the same sequence, and CREATOR is the entry point the framework calls to rebuild an
 * instance.
 */
package kx.data.product.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.model.serialize.StringListTypeAdapter
import java.util.Date

/**
 * All properties are non-null Kotlin types, and images is decoded from the "imgStamp" key through
 * StringListTypeAdapter instead of Gson's default list handling.
 */
data class OwnProductRemote(
    @SerializedName("areaCode")
    val areaCode: String,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("auditStatus")
    val auditStatus: Int,
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("damaged")
    val damaged: Int,
    @SerializedName("expiration")
    val expiration: Int,
    @SerializedName("expiryDays")
    // 有效期月份
    val expiryMonth: Int,
    @SerializedName("favoriteTimes")
    val favoriteTimes: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imgStamp")
    @JsonAdapter(StringListTypeAdapter::class)
    val images: List<String>,
    @SerializedName("minQuantity")
    val moq: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("needDeposit")
    val needDeposit: Int,
    @SerializedName("needSecurityDeposit")
    val needSecurityDeposit: Int,
    @SerializedName("orderTimes")
    val orderTimes: Int,
    @SerializedName("productSpecific")
    val productSpecific: String,
    @SerializedName("productionDate")
    val productionDate: Date,
    @SerializedName("productionDateStr")
    val productionDateStr: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("regularPrice")
    val regularPrice: Amount,
    @SerializedName("remainDays")
    val remainDays: Int,
    @SerializedName("salesCount")
    val salesCount: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("viewTimes")
    val viewTimes: Int
) : Parcelable {
    // Reads values in exactly the order writeToParcel writes them, which is also constructor
    // order. Reordering either side, or adding a field to only one of them, shifts every later
    // read onto the wrong value. Each !! throws NullPointerException if a string, the image list
    // or the Amount comes back null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable<Amount>(OwnProductRemote::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(areaName)
        parcel.writeInt(auditStatus)
        parcel.writeString(barcode)
        parcel.writeInt(damaged)
        parcel.writeInt(expiration)
        parcel.writeInt(expiryMonth)
        parcel.writeInt(favoriteTimes)
        parcel.writeInt(id)
        // Pairs with createStringArrayList in the constructor, which rebuilds the list as an
        // ArrayList.
        parcel.writeStringList(images)
        parcel.writeInt(moq)
        parcel.writeString(name)
        parcel.writeInt(needDeposit)
        parcel.writeInt(needSecurityDeposit)
        parcel.writeInt(orderTimes)
        parcel.writeString(productSpecific)
        // The Date goes through Java serialization, and the constructor casts readSerializable
        // back to Date.
        parcel.writeSerializable(productionDate)
        parcel.writeString(productionDateStr)
        parcel.writeInt(quantity)
        // Amount must itself be Parcelable, and the constructor reads it back with this class's
        // class loader.
        parcel.writeParcelable(regularPrice, flags)
        parcel.writeInt(remainDays)
        parcel.writeInt(salesCount)
        parcel.writeInt(status)
        parcel.writeInt(totalCount)
        parcel.writeInt(viewTimes)
    }

    // Zero means no file descriptors are among the written contents.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // framework looks up.
    companion object CREATOR : Parcelable.Creator<OwnProductRemote> {
        override fun createFromParcel(parcel: Parcel): OwnProductRemote {
            return OwnProductRemote(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<OwnProductRemote?> {
            return arrayOfNulls(size)
        }
    }


}
