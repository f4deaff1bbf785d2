/*
 * Holds an article's text fields, counts, recommended items and comments, and flattens them into
 * an Android Parcel. writeToParcel writes scalars, then the nested content, then each list as a
 * size followed by its elements. The Parcel constructor reads the same sequence back, so any field
 * added or moved must change both in step.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable

data class Information(
    val id: Int,
    val title: String,
    val author: String,
    val content: InformationContent,
    val viewCount: Int,
    val commentCount: Int,
    val recommends: List<InformationSimple>,
    val comments: List<InformationComment>,
    val shareUrl: String
) : Parcelable {
    /**
     * Argument order here must match the write order in writeToParcel, because a Parcel is read
     * strictly in sequence.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Information::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<InformationSimple>().also { list ->
            repeat(parcel.readInt()) {
                // The elements were written with writeToParcel rather than writeParcelable, so no
                // class header comes before them, and CREATOR is called directly instead of
                // readParcelable.
                list.add(InformationSimple.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<InformationComment>().also { list ->
            repeat(parcel.readInt()) {
                list.add(InformationComment.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeParcelable(content, flags)
        parcel.writeInt(viewCount)
        parcel.writeInt(commentCount)
        // The size comes before the elements so the reader knows how many to read. For example,
        // two recommends write 2 and then two records, and the reader repeats twice. An empty list
        // writes only 0.
        parcel.writeInt(recommends.size)
        recommends.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(comments.size)
        comments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(shareUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Information> {
            override fun createFromParcel(parcel: Parcel): Information {
                return Information(parcel)
            }

            override fun newArray(size: Int): Array<Information?> {
                return arrayOfNulls(size)
            }
        }
    }
}
