/*
 * Holds one withdrawal record and packs it into an Android Parcel by hand so it can be passed
 * between components. writeToParcel writes the fields in a fixed order, and the nested Creator
 * reads them back in that same order, so the two must always change together. Both amounts travel
 * as nested Parcelables, the status as its enum constant name, and both dates as Serializable
 * objects.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kx.common.Amount

/**
 * 提款记录
 */
data class WithdrawRecord(
        val id: Int,
        /**
         * 提款单号
         */
        val orderNo: String,
        /**
         * 提款金额
         */
        val amount: Amount,
        /**
         * 提款后余额
         */
        val balanceAmount: Amount,
        /**
         * 银行卡名称
         */
        val bankName: String,
        /**
         * 银行卡号
         */
        val bankCardNumber: String,

        val customerId: Int,

        /**
         * 状态
         */
        val status: WithdrawState,

        /**
         * 创建时间
         */
        val createTime: Date,
        /**
         * 更新时间
         */
        val updateTime: Date
) : Parcelable {
    /**
     * The order of these writes is the format: inserting or moving a field here without the same
     * change in createFromParcel shifts every later read onto the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(orderNo)
        out.writeParcelable(amount, flags)
        out.writeParcelable(balanceAmount, flags)
        out.writeString(bankName)
        out.writeString(bankCardNumber)
        out.writeInt(customerId)
        // Only the constant name is written, so renaming a WithdrawState constant makes valueOf on
        // the reading side throw IllegalArgumentException.
        out.writeString(status.name)
        out.writeSerializable(createTime)
        out.writeSerializable(updateTime)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawRecord> {
        override fun createFromParcel(parcel: Parcel): WithdrawRecord {
            // Each !! throws NullPointerException if a string or Amount reads back null, and
            // WithdrawRecord's class loader is passed so the Amount type can be resolved.
            return WithdrawRecord(
                    id = parcel.readInt(),
                    orderNo = parcel.readString()!!,
                    amount = parcel.readParcelable<Amount>(WithdrawRecord::class.java.classLoader)!!,
                    balanceAmount = parcel.readParcelable<Amount>(WithdrawRecord::class.java.classLoader)!!,
                    bankName = parcel.readString()!!,
                    bankCardNumber = parcel.readString()!!,
                    customerId =  parcel.readInt(),
                    status = WithdrawState.valueOf(parcel.readString()!!),
                    createTime = parcel.readSerializable() as Date,
                    updateTime = parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<WithdrawRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawRecord> = Creator()
    }
}
