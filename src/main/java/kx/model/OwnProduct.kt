/*
 * Holds one product record and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and the nested Creator, reached through CREATOR, reads them
 * back in that same order to rebuild the object. Nothing labels the values, so a field added,
 * removed or moved must change both sides at once.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kx.common.Amount

data class OwnProduct(
    val areaCode: String,
    val areaName: String,
    // 审核状态
    val auditStatus: Int,
    val barcode: String,
    val expiryMonth: Int,
    val favoriteTimes: Int,
    val id: Int,
    val images: List<String>,
    // 最小购买量
    val moq: Int,
    val name: String,
    val isTemporary: Boolean,
    //  是否是残次品
    val isDamage: Boolean,
    // 是否押金商品
    val isDeposit: Boolean,
    val isSecurityDeposit: Boolean,
    // 下单次数
    val orderTimes: Int,
    val specifications: String,
    // 生产日期
    val productionDate: Date,
    val inventory: Int,
    val price: Amount,
    // 剩余天数
    val remainDays: Int?,
    // 状态
    val status: Int,
    val salesCount: Int,
    val totalCount: Int,
    val viewTimes: Int
) : Parcelable {
    /**
     * Keeps the text after the last slash, so "500g/bottle" gives "bottle"; with no slash the
     * whole string comes back.
     */
    val specificationsUnit: String
        get() = specifications.split("/").lastOrNull() ?: ""

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(areaCode)
        out.writeString(areaName)
        out.writeInt(auditStatus)
        out.writeString(barcode)
        out.writeInt(expiryMonth)
        out.writeInt(favoriteTimes)
        out.writeInt(id)
        out.writeStringList(images)
        out.writeInt(moq)
        out.writeString(name)
        // Booleans are written as 1 or 0 and read back as "not zero".
        out.writeInt(if (isTemporary) 1 else 0)
        out.writeInt(if (isDamage) 1 else 0)
        out.writeInt(if (isDeposit) 1 else 0)
        out.writeInt(if (isSecurityDeposit) 1 else 0)
        out.writeInt(orderTimes)
        out.writeString(specifications)
        out.writeSerializable(productionDate)
        out.writeInt(inventory)
        out.writeParcelable(price, flags)
        // A flag comes first so null survives the round trip: null writes only 0, while 7 writes 1
        // then 7.
        if (remainDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remainDays)
        }
        out.writeInt(status)
        out.writeInt(salesCount)
        out.writeInt(totalCount)
        out.writeInt(viewTimes)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OwnProduct> {
        override fun createFromParcel(parcel: Parcel): OwnProduct {
            // Each not-null assertion throws if the parcel holds null where a value is required,
            // and the Amount is loaded with this class's class loader.
            return OwnProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readParcelable<Amount>(OwnProduct::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OwnProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for it
         * when reading a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OwnProduct> = Creator()
    }
}
