/*
 * Holds a bank card record that Gson fills from the keys in SerializedName and that is passed
 * between Android components as a Parcelable. The card type goes into the parcel as its enum
 * constant name and is rebuilt with valueOf. Province is the only field that may be null on both
 * the write and the read side.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankCard(
        @SerializedName("id")
        val id: Int,
        @SerializedName("bankCardType")
        val bankCardType: BankCardType,
        @SerializedName("bankCode")
        val bankCode: String,
        @SerializedName("bankName")
        val bankName: String,
        @SerializedName("branchBankName")
        val branchBankName: String,
        @SerializedName("cardNo")
        val cardNo: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("province")
        val province: String?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is id, type name, bankCode, bankName, branchBankName, cardNo, name,
     * province, and createFromParcel reads the fields back in that same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeInt(id)
            // On the read side, valueOf throws IllegalArgumentException for a name that matches no
            // BankCardType constant.
            it.writeString(bankCardType.name)
            it.writeString(bankCode)
            it.writeString(bankName)
            it.writeString(branchBankName)
            it.writeString(cardNo)
            it.writeString(name)
            it.writeString(province)
        }
    }

    companion object CREATOR : Parcelable.Creator<BankCard> {
        override fun createFromParcel(parcel: Parcel): BankCard {
            // Every string except province is asserted non-null, so a null that Gson left in, say,
            // bankName is written as null and then fails here with NullPointerException.
            return BankCard(
                    id = parcel.readInt(),
                    bankCardType = BankCardType.valueOf(parcel.readString()!!),
                    bankCode = parcel.readString()!!,
                    bankName = parcel.readString()!!,
                    branchBankName = parcel.readString()!!,
                    cardNo = parcel.readString()!!,
                    name = parcel.readString()!!,
                    province = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<BankCard?> = arrayOfNulls(size)
    }
}
