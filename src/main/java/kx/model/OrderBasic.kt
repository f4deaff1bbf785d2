/*
 * Holds one order's item, status, amounts, order time and deposit-return days, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must change together.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kx.common.Amount

/**
 * 订单实体
 */
data class OrderBasic(
        val orderNo: String,
        /** 订单商品 */
        val item: OrderItem,
        /** 订单状态 */
        @OrderState val orderStatus: Int,
        /** 商品总金额 */
        val productAmount: Amount,
        /** 应付款金额 */
        val paymentAmount: Amount,
        /** 预付款金额 */
        val depositAmount: Amount?,
        /** 保证金金额 */
        val securityDepositAmount: Amount?,
        /** 下单时间 */
        val orderTime: Date,
        /** 保证金退还天数 */
        val securityDepositReturnDays: Int?
) : Parcelable {
    /** 是否需要订金 */
    val isNeedDepositAmount: Boolean get() = (depositAmount ?: Amount.ZERO) > Amount.ZERO

    /** 是否需要保证金 */
    val isNeedSecurityDepositAmount: Boolean get() = (securityDepositAmount ?: Amount.ZERO) > Amount.ZERO

    /** 单价 */
    val productUnitPrice: Amount get() = productAmount / item.quantity

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The item is read inline
     * through OrderItem.CREATOR because no class name is written before it, and each !! throws if
     * a required value came back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            OrderItem.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readParcelable<Amount>(OrderBasic::class.java.classLoader)!!,
            parcel.readParcelable<Amount>(OrderBasic::class.java.classLoader)!!,
            parcel.readParcelable<Amount>(OrderBasic::class.java.classLoader),
            parcel.readParcelable<Amount>(OrderBasic::class.java.classLoader),
            parcel.readSerializable() as Date,
            // a leading flag tells whether the value follows
            if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        item.writeToParcel(parcel, flags)
        parcel.writeInt(orderStatus)
        parcel.writeParcelable(productAmount, flags)
        parcel.writeParcelable(paymentAmount, flags)
        // A null deposit is written as a null marker, and readParcelable turns that marker back
        // into null.
        parcel.writeParcelable(depositAmount, flags)
        parcel.writeParcelable(securityDepositAmount, flags)
        parcel.writeSerializable(orderTime)

        // Example: 7 days is written as 1 then 7, while null is written as a single 0, so the
        // reader consumes either one int or two.
        if (securityDepositReturnDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(securityDepositReturnDays)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which the Parcelable
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<OrderBasic> {
        override fun createFromParcel(parcel: Parcel): OrderBasic {
            return OrderBasic(parcel)
        }

        override fun newArray(size: Int): Array<OrderBasic?> {
            return arrayOfNulls(size)
        }
    }
}
