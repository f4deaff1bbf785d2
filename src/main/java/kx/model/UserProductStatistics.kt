/*
 * Holds three per-user counts that Gson fills from JSON keys of the same names. The class also
 * implements Parcelable, so it can be passed in an Android Parcel: writeToParcel writes the counts
 * and CREATOR reads them back.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserProductStatistics (

        @SerializedName("investCount")//投资过的项目
        val investCount: Int,
        @SerializedName("productCount")//产品数量
        val productCount: Int,
        @SerializedName("seekCount")//发布的需求数量
        val seekCount: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three counts in constructor order. createFromParcel reads them back positionally,
     * so both sides must keep this same order or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(investCount)
        parcel.writeInt(productCount)
        parcel.writeInt(seekCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProductStatistics> {
            override fun createFromParcel(parcel: Parcel): UserProductStatistics {
                return UserProductStatistics(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<UserProductStatistics?> {
                return arrayOfNulls(size)
            }
        }
    }
}
