/*
 * Models a merchant's bank account as three Parcelable variants: an old-style corporate account
 * carrying an opening permit image, a new-style corporate account carrying an information sheet
 * image, and a personal account carrying its own image. The interface works out type and image
 * from the concrete variant, so callers can branch on MerchantType or show the attached image
 * without casting. Each variant writes its fields to a Parcel in a fixed order, and its CREATOR
 * reads them back in that same order. Bank is written with its own writeToParcel and read through
 * Bank.CREATOR rather than as a nested parcelable, so no class marker comes before its fields.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.NoWhenBranchMatchedException
import kx.model.BankAccount.Corporate
import kx.model.BankAccount.Personal

/**
 * 商家 / 银行账户
 */
interface BankAccount : Parcelable {

    val bank: Bank
    val number: String
    val email: String
    /**
     * Corporate variants need both account and number to be non-empty, while Personal needs only
     * number; email is never checked by any variant.
     */
    fun isValid(): Boolean
    /**
     * Maps the variant to a MerchantType: Corporate.New gives Corporate(true) and Corporate.Old
     * gives Corporate(false), and any other implementor throws NoWhenBranchMatchedException.
     */
    val type: MerchantType
        get() =
            when (this) {
                is Corporate.New -> MerchantType.Corporate(true)
                is Corporate.Old -> MerchantType.Corporate(false)
                is Personal -> MerchantType.Personal
                else -> throw NoWhenBranchMatchedException()
            }
    /**
     * Personal overrides this with its constructor property, so only the corporate variants reach
     * this getter; it returns the permit for Old and the sheet for New, and throws
     * IllegalStateException for any other implementor.
     */
    val image: FileResource
        get() =
            when (this) {
                is Corporate.Old -> this.openingPermit
                is Corporate.New -> this.informationSheet
                else -> error("")
            }

    /**
     * 对公账户
     */
    interface Corporate : BankAccount {

        /**
         * Corporate-only field, required to be non-empty by both corporate isValid checks.
         */
        val account: String

        /**
         * 旧版， 开户许可证
         */
        data class Old(
                override val bank: Bank,
                override val account: String,
                override val number: String,
                override val email: String,
                val openingPermit: FileResource
        ) : Corporate {
            override fun isValid(): Boolean = account.isNotEmpty() && number.isNotEmpty()
            override fun describeContents(): Int = 0
            /**
             * The write order is bank, account, number, email, openingPermit, and createFromParcel
             * must read in exactly this order; swapping any two writes shifts every later read.
             */
            override fun writeToParcel(out: Parcel, flags: Int) = out.run {
                bank.writeToParcel(out, flags)
                writeString(account)
                writeString(number)
                writeString(email)
                writeParcelable(openingPermit, flags)
            }

            companion object CREATOR : Parcelable.Creator<Old> {
                /**
                 * Each readString()!! throws NullPointerException if null was written, and the
                 * FileResource is loaded with Old's class loader.
                 */
                override fun createFromParcel(parcel: Parcel): Old =
                        Old(
                                bank = Bank.CREATOR.createFromParcel(parcel),
                                account = parcel.readString()!!,
                                number = parcel.readString()!!,
                                email = parcel.readString()!!,
                                openingPermit = parcel.readParcelable<FileResource>(Old::class.java.classLoader)!!
                        )

                override fun newArray(size: Int): Array<Old?> = arrayOfNulls(size)
            }

        }


        /**
         * 新版， 开户信息确认
         */
        data class New(
                override val bank: Bank,
                override val account: String,
                override val number: String,
                override val email: String,
                val informationSheet: FileResource
        ) : Corporate {
            override fun isValid(): Boolean = account.isNotEmpty() && number.isNotEmpty()
            override fun describeContents(): Int = 0
            /**
             * Same layout as Old, with informationSheet in the last slot.
             */
            override fun writeToParcel(out: Parcel, flags: Int) = out.run {
                bank.writeToParcel(out, flags)
                writeString(account)
                writeString(number)
                writeString(email)
                writeParcelable(informationSheet, flags)
            }

            companion object CREATOR : Parcelable.Creator<New> {
                override fun createFromParcel(parcel: Parcel): New =
                        New(
                                bank = Bank.CREATOR.createFromParcel(parcel),
                                account = parcel.readString()!!,
                                number = parcel.readString()!!,
                                email = parcel.readString()!!,
                                informationSheet = parcel.readParcelable<FileResource>(New::class.java.classLoader)!!
                        )

                override fun newArray(size: Int): Array<New?> = arrayOfNulls(size)
            }

        }
    }

    /**
     * 对私账户
     */
    data class Personal(
            override val image: FileResource,
            override val bank: Bank,
            override val number: String,
            override val email: String
    ) : BankAccount {
        /**
         * A personal account has no account field, so a non-empty number is enough.
         */
        override fun isValid(): Boolean = number.isNotEmpty()
        override fun describeContents(): Int = 0
        /**
         * Unlike the corporate variants, the image is written first and bank second; the CREATOR
         * below mirrors this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeParcelable(image, flags)
            bank.writeToParcel(out, flags)
            writeString(number)
            writeString(email)
        }

        companion object CREATOR : Parcelable.Creator<Personal> {
            override fun createFromParcel(parcel: Parcel): Personal =
                    Personal(
                            image = parcel.readParcelable<FileResource>(Personal::class.java.classLoader)!!,
                            bank = Bank.CREATOR.createFromParcel(parcel),
                            number = parcel.readString()!!,
                            email = parcel.readString()!!
                    )

            override fun newArray(size: Int): Array<Personal?> = arrayOfNulls(size)
        }

    }
}
