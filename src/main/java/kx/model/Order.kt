/*
 * Order bundles an order's basic data, address, parties, deadlines, deposit state and delivery
 * details so it can pass through an Android Parcel. writeToParcel writes every field in one fixed
 * sequence and CREATOR reads them back in that same sequence. Nested models write and read their
 * own parts in place. Nullable ints and the address carry a 0/1 presence flag ahead of the value.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * 订单
 *
 */
data class Order(val basic: OrderBasic,
                 val address: OrderAddress?,
                 val isReverse: Boolean,
                 @ReverseOrderState val reverseState: Int?,
                 val merchant: OrderMerchant,
                 val customer: OrderBuyer,
                 val paymentDeadline: Date?,
                 val shipDeadline: Date?,
                 val completeDeadline: Date?,
                 val securityDepositReturnDeadline: Date?,
                 @OrderSecurityDepositState val securityDepositState: Int?,
                 val isSecurityDepositReturn: Boolean,
                 val deliveryMethod: OrderDeliveryMethod,
                 val paymentType: String?,
                 val paymentTime: Date?,
                 val isBuyer: Boolean,
                 @ShipmentType val shipmentType: Int
) : Parcelable {


    /**
     * These getters read through to basic instead of holding copies, so the values travel inside
     * basic's parcel data and are not written a second time.
     */
    val orderNo: String
        get() = basic.orderNo

    val item: OrderItem
        get() = basic.item

    @OrderState
    val orderStatus: Int
        get() = basic.orderStatus

    val isNeedDepositAmount: Boolean
        get() = basic.isNeedDepositAmount

    val isNeedSecurityDepositAmount: Boolean
        get() = basic.isNeedSecurityDepositAmount

    override fun describeContents()= 0

    /**
     * The write order here must match createFromParcel read for read; moving or adding one field
     * on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        basic.writeToParcel(dest, flag)

        // Presence flag: 0 means no address follows, and 1 means the address fields come next.
        if (address == null) {
            dest.writeInt(0)

        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flag)
        }

        // Booleans go as 1 or 0, and the reader takes any nonzero value as true.
        dest.writeInt(if (isReverse) 1 else 0)

        // A null state writes only 0, while state 3 writes 1 and then 3, so the reader knows
        // whether to read a second int.
        if (reverseState == null) {
            dest.writeInt(0)

        } else {
            dest.writeInt(1)
            dest.writeInt(reverseState)
        }

        merchant.writeToParcel(dest, flag)

        customer.writeToParcel(dest, flag)

        // Dates go as Serializable, which also carries null, so these need no presence flag.
        dest.writeSerializable(paymentDeadline)

        dest.writeSerializable(shipDeadline)

        dest.writeSerializable(completeDeadline)

        dest.writeSerializable(securityDepositReturnDeadline)

        if (securityDepositState == null) {
            dest.writeInt(0)

        } else {
            dest.writeInt(1)
            dest.writeInt(securityDepositState)
        }

        dest.writeInt(if (isSecurityDepositReturn) 1 else 0)

        // The enum is sent by its constant name and rebuilt with valueOf on read.
        dest.writeString(deliveryMethod.name)

        dest.writeString(paymentType)

        dest.writeSerializable(paymentTime)

        // isBuyer and shipmentType are the last two writes, and the creator reads them last as
        // well.
        dest.writeInt(if (isBuyer) 1 else 0)

        dest.writeInt(shipmentType)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            override fun createFromParcel(source: Parcel): Order {
                val basic = OrderBasic.CREATOR.createFromParcel(source)

                // The address creator is called only when the flag is nonzero, which mirrors the
                // write side.
                val address = if (source.readInt() == 0) null else OrderAddress.CREATOR.createFromParcel(source)

                val isReverse = source.readInt() != 0

                // The second readInt runs only when the flag is nonzero; otherwise the state stays
                // null.
                val reverseState = if (source.readInt() == 0) null else source.readInt()

                val merchant = OrderMerchant.CREATOR.createFromParcel(source)

                val customer = OrderBuyer.CREATOR.createFromParcel(source)

                val paymentDeadline = source.readSerializable() as Date?

                val shipDeadline = source.readSerializable() as Date?

                val completeDeadline = source.readSerializable() as Date?

                val securityDepositReturnDeadline = source.readSerializable() as Date?

                val securityDepositState = if (source.readInt() == 0) null else source.readInt()

                val isSecurityDepositReturn = source.readInt() != 0

                // The read throws if the string is null or names no constant of
                // OrderDeliveryMethod.
                val deliveryMethod = OrderDeliveryMethod.valueOf(source.readString()!!)

                // paymentType may be null, and readString gives null back where null was written.
                val paymentType = source.readString()

                val paymentTime = source.readSerializable() as Date?

                val isBuyer = source.readInt() != 0

                val shipmentType = source.readInt()

                return Order(basic,
                        address,
                        isReverse,
                        reverseState,
                        merchant,
                        customer,
                        paymentDeadline,
                        shipDeadline,
                        completeDeadline,
                        securityDepositReturnDeadline,
                        securityDepositState,
                        isSecurityDepositReturn,
                        deliveryMethod,
                        paymentType,
                        paymentTime,
                        isBuyer,
                        shipmentType)
            }

            override fun newArray(size: Int)= arrayOfNulls<Order>(size)
        }
    }
}
