/*
 * Carries a summary of one information item across a Parcel. writeToParcel and CREATOR must keep
 * the same field order: the type travels by enum name and the date as a Serializable.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class InformationSimple(
	val id: Int,
	val type: InformationType,
	val title: String,
	val image: String,
	val createTime: Date,
	val viewCount: Int,
	val shareUrl: String? = null,
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int)
	{
		out.writeInt(id)
		// valueOf at read time needs this same constant name, so renaming a constant breaks
		// reading.
		out.writeString(type.name)
		out.writeString(title)
		out.writeString(image)
		out.writeSerializable(createTime)
		out.writeInt(viewCount)
		out.writeString(shareUrl)
	}
	
	companion object
	{
		@JvmField
		val CREATOR = object : Parcelable.Creator<InformationSimple>
		{
			override fun createFromParcel(parcel: Parcel) = InformationSimple(
				parcel.readInt(),
				InformationType.valueOf(parcel.readString()!!),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readSerializable() as Date,
				parcel.readInt(),
				parcel.readString(),
			)
			
			override fun newArray(size: Int): Array<InformationSimple?> = arrayOfNulls(size)
		}
	}
}
