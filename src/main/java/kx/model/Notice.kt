/*
 * A server notice parsed by Gson, with window fields renamed to title and content and the two
 * flags decoded by IntBooleanTypeAdapter. It is Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR use one fixed field order.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.model.serialize.IntBooleanTypeAdapter

data class Notice(
    val id: Int,
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val canBeClosed: Boolean,
    @SerializedName("importantFlag")
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val important: Boolean,
    @SerializedName("windowTitle") val title: String,
    @SerializedName("windowContent") val content: String,
    val url: String,
    @SerializedName("img") val image: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Notice> {
            // Booleans come back from 0/1 ints. Title, content and url are asserted non-null, so a
            // null there throws, while image may stay null.
            override fun createFromParcel(parcel: Parcel): Notice = Notice(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Notice?> = Array(size) { null }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Any field added or reordered here must change in createFromParcel in the same order, or the
     * reads shift onto the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(if (canBeClosed) 1 else 0)
        dest.writeInt(if (important) 1 else 0)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(url)
        dest.writeString(image)
    }
}
