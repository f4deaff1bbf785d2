/*
 * Holds merchant details attached to a user and travels inside the user's Parcel. The business
 * list is stored as a count followed by each category's own fields. The reader must consume that
 * count-prefixed layout before it reads the channels, certification and submission flag.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserMerchant(
        val id: Int,
        @SerializedName("business")
        val business: List<ProductCategory>,
        val channels: List<String>,
        @MerchantCertificationState
        val certification: Int,
        val qualificationSubmitted: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.run {
            // For example, two categories write 2 and then each category's fields, while an empty
            // list writes only 0.
            writeInt(business.size)
            business.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // writeStringList is paired with createStringArrayList on the read side.
        parcel.writeStringList(channels)
        // Certification travels as a plain int, and User.isVip compares it with
        // MerchantCertificationState.Success.
        parcel.writeInt(certification)
        parcel.writeInt(if (qualificationSubmitted) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<UserMerchant> {

        override fun createFromParcel(parcel: Parcel): UserMerchant {
            return UserMerchant(
                parcel.readInt(),
                parcel.run {
                        val businessSize = readInt()
                        // Pre-sizes the list to the count just read, and repeat performs that many
                        // reads, none for a count of 0.
                        val business = ArrayList<ProductCategory>(businessSize)
                        repeat(businessSize) {
                            business.add(ProductCategory.CREATOR.createFromParcel(parcel))
                        }
                        business
                    },
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserMerchant?> {
            return arrayOfNulls(size)
        }
    }
}
