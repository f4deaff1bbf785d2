/*
 * Holds one comment on an article, with its author, an optional reply target, flags and a time,
 * and moves it through an Android Parcel. Nested users are written field by field through their
 * own writeToParcel. The nullable user is preceded by a marker, and the Parcel constructor reads
 * everything in the order that writeToParcel writes it.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class InformationComment(
    val id: Int,
    val informationId: Int,
    val user: UserBasic,
    val toUser: UserBasic?,
    val content: String,
    val likeCount: Int,
    val deletable: Boolean,
    val isLike: Boolean,
    val time: Date
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        UserBasic.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserBasic.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable()!! as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(informationId)
        user.writeToParcel(parcel, flags)
        // Writing 0 or 1 before the optional user is what lets the constructor tell a missing
        // reply target from a present one.
        toUser.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(content)
        parcel.writeInt(likeCount)
        parcel.writeInt(if (deletable) 1 else 0)
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeSerializable(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformationComment> {
            override fun createFromParcel(parcel: Parcel): InformationComment {
                return InformationComment(parcel)
            }

            override fun newArray(size: Int): Array<InformationComment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
