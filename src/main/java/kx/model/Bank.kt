package kx.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 银行（开户行）
 *
 * Written inline by its holders (BankAccount), so it is read back with [CREATOR].
 */
data class Bank(
    val code: String,
    val name: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank = Bank(
            code = parcel.readString().orEmpty(),
            name = parcel.readString().orEmpty(),
        )

        override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)
    }
}
