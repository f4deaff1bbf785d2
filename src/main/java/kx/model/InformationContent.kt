/*
 * Models three kinds of content as a closed Parcelable hierarchy. Each variant writes exactly one
 * string to the parcel, and its CREATOR reads that one string back, so writer and reader must stay
 * in step.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable

sealed interface InformationContent : Parcelable
{
	data class RichText(val content: String) : InformationContent
	{
		override fun describeContents() = 0
		
		// Only the string is written and no type tag is recorded here, so the reader must already
		// know which CREATOR to use.
		override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(content)

		companion object
		{
			@JvmField
			val CREATOR = object : Parcelable.Creator<RichText>
			{
				// The !! throws on a null string, which the matching writeToParcel never produces
				// because content is non-null.
				override fun createFromParcel(parcel: Parcel) = RichText(
					parcel.readString()!!,
				)
				
				override fun newArray(size: Int): Array<RichText?> = arrayOfNulls(size)
			}
		}
	}
	
	data class Link(val url: String) : InformationContent
	{
		override fun describeContents() = 0
		
		override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(url)
		
		companion object
		{
			@JvmField
			val CREATOR = object : Parcelable.Creator<Link>
			{
				override fun createFromParcel(parcel: Parcel) = Link(
					parcel.readString()!!,
				)
				
				override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
			}
		}
		
	}
	
	data class Video(val url: String) : InformationContent
	{
		override fun describeContents() = 0
		
		override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(url)
		
		companion object
		{
			@JvmField
			val CREATOR = object : Parcelable.Creator<Video>
			{
				override fun createFromParcel(parcel: Parcel) = Video(
					parcel.readString()!!,
				)
				
				override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
			}
		}
		
	}
}
