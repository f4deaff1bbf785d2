/*
 * Groups a business license, ID card and bank account into one Parcelable. The license and ID card
 * are written inline by their own writeToParcel, and the bank account goes through
 * writeParcelable. Creator reads all three back in the same order.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable

data class CertificationInformation(
    val businessLicense: BusinessLicense,
    val idCard: IdCard,
    val bankAccount : BankAccount
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Inline writes carry no class name, so readers must call each type's CREATOR directly, as
        // createFromParcel does.
        this.businessLicense.writeToParcel(out, flags)
        this.idCard.writeToParcel(out, flags)
        out.writeParcelable(this.bankAccount, flags)
    }

    class Creator : Parcelable.Creator<CertificationInformation> {
        override fun createFromParcel(parcel: Parcel): CertificationInformation {
            // The bank account is read last and throws on null.
            return CertificationInformation(
                BusinessLicense.CREATOR.createFromParcel(parcel),
                IdCard.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<BankAccount>(CertificationInformation::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<CertificationInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertificationInformation> = Creator()
    }
}
