/*
 * Holds a user profile filled from JSON keys via Gson annotations and passed between Android
 * components as a Parcelable. isFollow takes its value from the key isFav. The nested merchant
 * record feeds both the reduced UserSimple view and the isVip flag. writeToParcel and CREATOR must
 * keep the same field order, and the merchant is always last.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class User(
        @SerializedName("id")
        val id: Int,
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("nickname")
        val nickname: String,
        @SerializedName("introduction")
        val introduction: String,
        @SerializedName("createTime")
        val createTime: Date,
        @SerializedName("homeBackgroundImage")
        val homeBackgroundImage: String?,
        @SerializedName("isFav")
        val isFollow: Boolean,
        @SerializedName("isFollowMe")
        val isFollowMe: Boolean,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("merchant")
        val merchant: UserMerchant
    ) : Parcelable {

    fun toSimple(): UserSimple {
        // Passes null as the third constructor argument. Every other value comes from this user or
        // from its merchant.
        return UserSimple(id, nickname, null, avatar, merchant.business, merchant.channels, isFollowMe, merchant.certification)
    }

    fun toBasic(): UserBasic {
        return UserBasic(id, nickname, avatar)
    }

    val isVip: Boolean
        get() = merchant.certification == MerchantCertificationState.Success

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(avatar)
        parcel.writeString(phone)
        parcel.writeString(nickname)
        parcel.writeString(introduction)
        // Date goes through Java serialization, so the reader casts readSerializable back to Date.
        parcel.writeSerializable(createTime)
        parcel.writeString(homeBackgroundImage)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isFollow) 1 else 0)
        parcel.writeInt(if (isFollowMe) 1 else 0)
        parcel.writeString(remark)
        // The merchant's fields are appended inline with no class marker, so the reader has to
        // call UserMerchant.CREATOR directly at this position.
        merchant.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Reads in exactly the write order. The !! on avatar, nickname and introduction throws if
         * the parcel held null in those slots.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                UserMerchant.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
