/*
 * Carries a business license's address, image, name and number, and lets it cross Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order, and Creator reads them back in
 * that same order.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable

data class BusinessLicense (
    val address : String,
    val image : FileResource,
    val name : String,
    val number : String
) : Parcelable {

    /**
     * Address and image are not checked; only name and number must be non-empty.
     */
    fun isValid() : Boolean {
        return this.name.isNotEmpty() && this.number.isNotEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel. CertificationInformation also calls this method
     * directly, so this layout sits inline in its parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.address)
        out.writeParcelable(this.image, flags)
        out.writeString(this.name)
        out.writeString(this.number)
    }

    class Creator : Parcelable.Creator<BusinessLicense> {
        /**
         * Each !! throws if a string or the image was written as null.
         */
        override fun createFromParcel(parcel: Parcel): BusinessLicense {
            return BusinessLicense(
                parcel.readString()!!,
                parcel.readParcelable<FileResource>(BusinessLicense::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BusinessLicense?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessLicense> = Creator()
    }
}
