/*
 * Models a reverse order that is built on an OrderBasic, with a typed timeline of events from the
 * buyer, the seller, the platform and the system, and writes all of it to Android Parcels by hand.
 * ReverseOrder hands item, order status, deposit flags and unit price to basic, and takes the
 * current shipment from the latest buyer shipment event. Each writeToParcel emits its fields in a
 * fixed order, and the matching CREATOR reads them back in that same order, so the two must always
 * change together. Nullable Ints, and nested objects written without a class name, get a leading
 * 0/1 flag. Events are written with their class name, so each subclass's CREATOR rebuilds them. Id
 * is embedded inline.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlin.jvm.JvmInline
import kx.common.Amount
import kx.common.PagingItem
import kotlinx.parcelize.parcelableCreator

/**
 * A snapshot of one reverse order plus its event timeline. state, returnsMethod and shipmentType
 * are plain Ints limited to annotation constants, so the parcel stores them as raw ints. quantity,
 * returnAddress, shipmentType and agreeEndDate may be null, and each of them has its own null
 * encoding in writeToParcel.
 */
data class ReverseOrder(
    val id: Id,
    val basic: OrderBasic,
    val quantity: Int?,
    val received: Boolean,
    @ReverseOrderState val state: Int,
    @OrderReturnMethod val returnsMethod: Int,
    val events: List<Event>,
    val returnAddress: OrderReturnAddress?,
    val isBuyer: Boolean,
    @ShipmentType val shipmentType: Int?,
    val buyerId: Int,
    val sellerId: Int,
    val agreeEndDate: Date?,
) : Parcelable {

    /**
     * These getters read basic on every access and copy nothing, so they always reflect the
     * embedded OrderBasic.
     */
    val item: OrderItem get() = basic.item
    @OrderState
    val orderState get() = basic.orderStatus

    /**
     * Deposit requirements come from the base order, not from any event; compare the isContains
     * flags on Apply, Process and Complete, which look at the amounts actually requested or
     * settled.
     */
    fun isNeedDepositAmount() = basic.isNeedDepositAmount
    fun isNeedSecurityDepositAmount() = basic.isNeedSecurityDepositAmount

    val productUnitPrice: Amount get() = basic.productUnitPrice

    /**
     * Takes the most recent Buyer.Shipment by list position, not by createdTime, so it relies on
     * events being kept in timeline order. The result is null when there is no such event, or when
     * the last one carries a null shipment, even if an earlier one had a value.
     */
    val shipment: Shipment? get() = events.filterIsInstance<Event.Buyer.Shipment>().lastOrNull()?.shipment

    /** Order number paired with the reverse order number. */
    @JvmInline
    value class Id(val value: Pair<String, String>) : Parcelable {

        /**
         * Gives the two numbers names, so callers need not build the Pair themselves; the first
         * value is the order number and the second is the reverse order number.
         */
        constructor(orderNo: String, reverseOrderNo: String) : this(orderNo to reverseOrderNo)

        val orderNo: String get() = value.first

        val reverseOrderNo: String get() = value.second

        /**
         * The Pair is printed in its default "(a, b)" form, for example Id(value=(A1, R9)).
         */
        override fun toString(): String {
            return "Id(value=$value)"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The whole Pair goes through Java serialization, since Pair is Serializable. Other
         * writers call this directly, without a class name, and read it back through
         * CREATOR.createFromParcel, so Id takes up a fixed spot in each parent's field sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Id> {
                // Erasure makes the cast unchecked: a non-Pair fails with ClassCastException here,
                // but element types are not checked until first or second is read.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Id {
                    return Id(parcel.readSerializable() as Pair<String, String>)
                }

                override fun newArray(size: Int): kotlin.Array<Id?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The sealed event root that shared fields are declared on. It implements PagingItem, so
     * events can be listed directly, and each concrete subclass supplies its own writeToParcel and
     * CREATOR.
     */
    sealed class Event(
        open val id: Int,
        open val orderId: Id,
        @ReverseOrderState
        open val state: Int,
        open val createdTime: Date,
    ) : Parcelable, PagingItem {
        /**
         * Events raised by the buyer. The subclasses re-declare the base properties as overrides
         * so that the data class members include them.
         */
        sealed class Buyer(
            override val id: Int,
            override val orderId: Id,
            @ReverseOrderState override val state: Int,
            override val createdTime: Date,
        ) : Event(id, orderId, state, createdTime) {
            /**
             * The buyer's request. It records the requested product amount, the optional deposit
             * and security deposit, and the refund reason with evidence images.
             */
            data class Apply(
                override val id: Int,
                override val orderId: Id,
                override val state: Int,
                override val createdTime: Date,
                val productAmount: Amount,
                val depositAmount: Amount?,
                val securityDepositAmount: Amount?,
                val isReceived: Boolean,
                @OrderReturnMethod val returnsMethod: Int,
                val quantity: Int?,
                val reason: RefundReason,
                val images: List<FileResource>,
                val remark: String?,
            ) : Buyer(id, orderId, state, createdTime) {
                /**
                 * A null amount counts as zero, so the flag is true only when a strictly positive
                 * deposit is present; a null or zero deposit both give false.
                 */
                val isContainsDeposit get() = (depositAmount ?: Amount.ZERO) > Amount.ZERO
                val isContainsSecurityDeposit get() = (securityDepositAmount ?: Amount.ZERO) > Amount.ZERO

                /**
                 * Field order here is the contract with CREATOR.createFromParcel below. Inserting,
                 * removing or reordering one write without the matching read shifts every field
                 * after it.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                    writeInt(id)
                    orderId.writeToParcel(this, flags)
                    writeInt(state)
                    writeSerializable(createdTime)
                    writeParcelable(productAmount, flags)
                    // writeParcelable accepts null and writes a null marker, and readParcelable
                    // then returns null, so optional amounts need no extra flag. productAmount is
                    // non-null and is read back with !!.
                    writeParcelable(depositAmount, flags)
                    writeParcelable(securityDepositAmount, flags)
                    writeInt(if (isReceived) 1 else 0)
                    writeInt(returnsMethod)
                    // A nullable Int becomes a presence flag and then the value: quantity 3 writes
                    // 1 then 3, and null writes only 0. The reader checks the flag before
                    // consuming the second int.
                    quantity.let { if (it == null) writeInt(0) else run { writeInt(1); writeInt(it) } }
                    // The enum goes by constant name and comes back through valueOf, so renaming a
                    // RefundReason constant makes older parcels fail with
                    // IllegalArgumentException. Reordering constants has no effect.
                    writeString(reason.name)
                    // The list is written as a count followed by that many parcelables. An empty
                    // list writes just 0.
                    writeInt(images.size)
                    for (image in images) writeParcelable(image, flags)
                    writeString(remark)
                }

                companion object CREATOR : Parcelable.Creator<Apply> {
                    override fun createFromParcel(parcel: Parcel): Apply = parcel.run {
                        Apply(
                            id = readInt(),
                            orderId = Id.CREATOR.createFromParcel(parcel),
                            state = readInt(),
                            createdTime = readSerializable() as Date,
                            productAmount = readParcelable(Apply::class.java.classLoader)!!,
                            depositAmount = readParcelable(Apply::class.java.classLoader),
                            securityDepositAmount = readParcelable(Apply::class.java.classLoader),
                            isReceived = readInt() != 0,
                            returnsMethod = readInt(),
                            quantity = if (readInt() != 0) readInt() else null,
                            reason = RefundReason.valueOf(readString()!!),
                            images = buildList {
                                // readInt in the range is evaluated once, when the range is built,
                                // so it gives the count and the loop body then reads exactly that
                                // many images. A null element would fail on the !!.
                                for (i in 0 until readInt()) add(readParcelable(Apply::class.java.classLoader)!!)
                            },
                            remark = readString(),
                        )
                    }

                    override fun newArray(size: Int): kotlin.Array<Apply?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * A buyer event like Apply, but with a free-text reason and no amounts, quantity or
             * return method.
             */
            data class ApplyPlatform(
                override val id: Int,
                override val orderId: Id,
                override val state: Int,
                override val createdTime: Date,
                val reason: String,
                val images: List<FileResource>,
                val remark: String?,
            ) : Buyer(id, orderId, state, createdTime) {
                /**
                 * Uses the same id, orderId, state, createdTime prefix as every event, then
                 * reason, image count plus images, and remark; the reader below follows that
                 * order.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                    writeInt(id)
                    orderId.writeToParcel(this, flags)
                    writeInt(state)
                    writeSerializable(createdTime)
                    writeString(reason)
                    writeInt(images.size)
                    for (image in images) writeParcelable(image, flags)
                    writeString(remark)
                }

                companion object CREATOR : Parcelable.Creator<ApplyPlatform> {
                    override fun createFromParcel(parcel: Parcel): ApplyPlatform = parcel.run {
                        ApplyPlatform(
                            id = readInt(),
                            orderId = Id.CREATOR.createFromParcel(parcel),
                            state = readInt(),
                            createdTime = readSerializable() as Date,
                            reason = readString()!!,
                            images = buildList {
                                for (i in 0 until readInt()) add(readParcelable(ApplyPlatform::class.java.classLoader)!!)
                            },
                            remark = readString(),
                        )
                    }

                    override fun newArray(size: Int): kotlin.Array<ApplyPlatform?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * A buyer event whose nested shipment feeds ReverseOrder.shipment. Its shipment may be
             * null, and then it hides earlier values.
             */
            data class Shipment(
                override val id: Int,
                override val orderId: Id,
                override val state: Int,
                override val createdTime: Date,
                val shipment: kx.model.Shipment?,
                val remark: String?,
            ) : Buyer(id, orderId, state, createdTime) {
                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                    writeInt(id)
                    orderId.writeToParcel(this, flags)
                    writeInt(state)
                    writeSerializable(createdTime)
                    // A null shipment is written as a null marker and read back as null without a
                    // flag.
                    writeParcelable(shipment, flags)
                    writeString(remark)
                }

                companion object CREATOR : Parcelable.Creator<Shipment> {
                    override fun createFromParcel(parcel: Parcel): Shipment = parcel.run {
                        Shipment(
                            id = readInt(),
                            orderId = Id.CREATOR.createFromParcel(parcel),
                            state = readInt(),
                            createdTime = readSerializable() as Date,
                            shipment = readParcelable(Shipment::class.java.classLoader),
                            remark = readString(),
                        )
                    }

                    override fun newArray(size: Int): kotlin.Array<Shipment?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Carries only the common event fields; its parcel layout is the four-field prefix and
             * nothing more.
             */
            data class Cancel(
                override val id: Int,
                override val orderId: Id,
                override val state: Int,
                override val createdTime: Date,
            ) : Buyer(id, orderId, state, createdTime) {
                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                    writeInt(id)
                    orderId.writeToParcel(this, flags)
                    writeInt(state)
                    writeSerializable(createdTime)
                }

                companion object CREATOR : Parcelable.Creator<Cancel> {
                    override fun createFromParcel(parcel: Parcel): Cancel = parcel.run {
                        Cancel(
                            id = readInt(),
                            orderId = Id.CREATOR.createFromParcel(parcel),
                            state = readInt(),
                            createdTime = readSerializable() as Date,
                        )
                    }

                    override fun newArray(size: Int): kotlin.Array<Cancel?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Events raised by the seller, covering acceptance, rejection with evidence, and receipt.
         */
        sealed class Seller(
            override val id: Int,
            override val orderId: Id,
            @ReverseOrderState override val state: Int,
            override val createdTime: Date,
        ) : Event(id, orderId, state, createdTime) {
            /**
             * Has no extra fields; it shares the four-field layout with Cancel, Receiving and
             * System, so only the class name written by writeParcelable tells them apart.
             */
            data class Accept(
                override val id: Int,
                override val orderId: Id,
                override val state: Int,
                override val createdTime: Date,
            ) : Seller(id, orderId, state, createdTime) {
                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                    writeInt(id)
                    orderId.writeToParcel(this, flags)
                    writeInt(state)
                    writeSerializable(createdTime)
                }

                companion object CREATOR : Parcelable.Creator<Accept> {
                    override fun createFromParcel(parcel: Parcel): Accept = parcel.run {
                        Accept(
                            id = readInt(),
                            orderId = Id.CREATOR.createFromParcel(parcel),
                            state = readInt(),
                            createdTime = readSerializable() as Date,
                        )
                    }

                    override fun newArray(size: Int): kotlin.Array<Accept?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * A seller refusal. Here reason is required free text, not a RefundReason, and it is
             * read back with !!.
             */
            data class Reject(
                override val id: Int,
                override val orderId: Id,
                override val state: Int,
                override val createdTime: Date,
                val reason: String,
                val images: List<FileResource>,
                val remark: String?,
            ) : Seller(id, orderId, state, createdTime) {
                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                    writeInt(id)
                    orderId.writeToParcel(this, flags)
                    writeInt(state)
                    writeSerializable(createdTime)
                    writeString(reason)
                    writeInt(images.size)
                    for (image in images) writeParcelable(image, flags)
                    writeString(remark)
                }

                companion object CREATOR : Parcelable.Creator<Reject> {
                    override fun createFromParcel(parcel: Parcel): Reject = parcel.run {
                        Reject(
                            id = readInt(),
                            orderId = Id.CREATOR.createFromParcel(parcel),
                            state = readInt(),
                            createdTime = readSerializable() as Date,
                            reason = readString()!!,
                            images = buildList {
                                // As in Apply, the count is read once and then the same number of
                                // non-null images follow.
                                for (i in 0 until readInt()) add(readParcelable(Reject::class.java.classLoader)!!)
                            },
                            remark = readString(),
                        )
                    }

                    override fun newArray(size: Int): kotlin.Array<Reject?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data class Receiving(
                override val id: Int,
                override val orderId: Id,
                override val state: Int,
                override val createdTime: Date,
            ) : Seller(id, orderId, state, createdTime) {
                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                    writeInt(id)
                    orderId.writeToParcel(this, flags)
                    writeInt(state)
                    writeSerializable(createdTime)
                }

                companion object CREATOR : Parcelable.Creator<Receiving> {
                    override fun createFromParcel(parcel: Parcel): Receiving = parcel.run {
                        Receiving(
                            id = readInt(),
                            orderId = Id.CREATOR.createFromParcel(parcel),
                            state = readInt(),
                            createdTime = readSerializable() as Date,
                        )
                    }

                    override fun newArray(size: Int): kotlin.Array<Receiving?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Events raised by the platform. Unlike Buyer and Seller, the state parameter here has no
         * ReverseOrderState annotation.
         */
        sealed class Platform(
            override val id: Int,
            override val orderId: Id,
            override val state: Int,
            override val createdTime: Date,
        ) : Event(id, orderId, state, createdTime) {
            /**
             * A platform decision in which all three amounts are optional, including
             * productAmount.
             */
            data class Process(
                override val id: Int,
                override val orderId: Id,
                override val state: Int,
                override val createdTime: Date,
                val productAmount: Amount?,
                val depositAmount: Amount?,
                val securityDepositAmount: Amount?,
                val remark: String?,
            ) : Platform(id, orderId, state, createdTime) {
                /**
                 * Each flag treats null as zero and is true only for a strictly positive amount.
                 */
                val isContainsProductAmount get() = (productAmount ?: Amount.ZERO) > Amount.ZERO
                val isContainsDeposit get() = (depositAmount ?: Amount.ZERO) > Amount.ZERO
                val isContainsSecurityDeposit get() = (securityDepositAmount ?: Amount.ZERO) > Amount.ZERO

                /**
                 * All three amounts rely on the null marker of writeParcelable, so a missing
                 * productAmount round-trips as null.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                    writeInt(id)
                    orderId.writeToParcel(this, flags)
                    writeInt(state)
                    writeSerializable(createdTime)
                    writeParcelable(productAmount, flags)
                    writeParcelable(depositAmount, flags)
                    writeParcelable(securityDepositAmount, flags)
                    writeString(remark)
                }

                companion object CREATOR : Parcelable.Creator<Process> {
                    override fun createFromParcel(parcel: Parcel): Process = parcel.run {
                        Process(
                            id = readInt(),
                            orderId = Id.CREATOR.createFromParcel(parcel),
                            state = readInt(),
                            createdTime = readSerializable() as Date,
                            productAmount = readParcelable(Process::class.java.classLoader),
                            depositAmount = readParcelable(Process::class.java.classLoader),
                            securityDepositAmount = readParcelable(Process::class.java.classLoader),
                            remark = readString(),
                        )
                    }

                    override fun newArray(size: Int): kotlin.Array<Process?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Like Process, except that productAmount is required; the reader enforces this with
             * !!.
             */
            data class Complete(
                override val id: Int,
                override val orderId: Id,
                override val state: Int,
                override val createdTime: Date,
                val productAmount: Amount,
                val depositAmount: Amount?,
                val securityDepositAmount: Amount?,
                val remark: String?,
            ) : Platform(id, orderId, state, createdTime) {
                /**
                 * Null or zero deposits both give false, matching the flags on Apply and Process.
                 */
                val isContainsDeposit get() = (depositAmount ?: Amount.ZERO) > Amount.ZERO
                val isContainsSecurityDeposit get() = (securityDepositAmount ?: Amount.ZERO) > Amount.ZERO

                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                    writeInt(id)
                    orderId.writeToParcel(this, flags)
                    writeInt(state)
                    writeSerializable(createdTime)
                    writeParcelable(productAmount, flags)
                    writeParcelable(depositAmount, flags)
                    writeParcelable(securityDepositAmount, flags)
                    writeString(remark)
                }

                companion object CREATOR : Parcelable.Creator<Complete> {
                    override fun createFromParcel(parcel: Parcel): Complete = parcel.run {
                        Complete(
                            id = readInt(),
                            orderId = Id.CREATOR.createFromParcel(parcel),
                            state = readInt(),
                            createdTime = readSerializable() as Date,
                            productAmount = readParcelable(Complete::class.java.classLoader)!!,
                            depositAmount = readParcelable(Complete::class.java.classLoader),
                            securityDepositAmount = readParcelable(Complete::class.java.classLoader),
                            remark = readString(),
                        )
                    }

                    override fun newArray(size: Int): kotlin.Array<Complete?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * An event outside the buyer, seller and platform groups, with only the common fields.
         */
        data class System(
            override val id: Int,
            override val orderId: Id,
            @ReverseOrderState override val state: Int,
            override val createdTime: Date,
        ) : Event(id, orderId, state, createdTime) {
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                writeInt(id)
                orderId.writeToParcel(this, flags)
                writeInt(state)
                writeSerializable(createdTime)
            }

            companion object CREATOR : Parcelable.Creator<System> {
                override fun createFromParcel(parcel: Parcel): System = parcel.run {
                    System(
                        id = readInt(),
                        orderId = Id.CREATOR.createFromParcel(parcel),
                        state = readInt(),
                        createdTime = readSerializable() as Date,
                    )
                }

                override fun newArray(size: Int): kotlin.Array<System?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * No event writes file descriptors, so every subclass reports 0.
         */
        override fun describeContents(): Int = 0

        /**
         * The key is the event id alone. Two events of different subclasses with the same id
         * therefore share a key.
         */
        override val primaryKey: Any get() = id

        /**
         * Returns true for any argument, so content comparison never reports a change; only
         * primaryKey can tell two events apart.
         */
        override fun contentIsSame(other: Any): Boolean = true
    }

    override fun describeContents(): Int = 0

    /**
     * The state predicates compare the raw Int against ReverseOrderState constants. isComplete
     * accepts either CLOSED or COMPLETE.
     */
    fun isCancel() = state == ReverseOrderState.REVOCATION

    fun isComplete() = state == ReverseOrderState.CLOSED || state == ReverseOrderState.COMPLETE

    fun isReject() = state == ReverseOrderState.REFUSE

    /**
     * The layout is id, basic, quantity flag and value, received, state, returnsMethod, event
     * count and events, address flag and address, isBuyer, shipmentType flag and value, buyerId,
     * sellerId, agreeEndDate. The CREATOR below must read the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        id.writeToParcel(this, flags)
        // basic is written without a class name and is read straight through OrderBasic.CREATOR,
        // so its own layout must stay stable as well.
        basic.writeToParcel(this, flags)
        quantity.let { if (it == null) writeInt(0) else run { writeInt(1); writeInt(it) } }
        writeInt(if (received) 1 else 0)
        writeInt(state)
        writeInt(returnsMethod)
        writeInt(events.size)
        // Each event goes through writeParcelable, which records the concrete class name.
        // readParcelable then finds that subclass's CREATOR, which lets a mixed list of Buyer,
        // Seller, Platform and System events round-trip.
        for (event in events) writeParcelable(event, flags)
        // returnAddress is written in place without a class name, so it needs an explicit presence
        // flag; it is read back through the parcelize creator only when the flag is nonzero.
        returnAddress.let { if (it == null) writeInt(0) else run { writeInt(1); it.writeToParcel(this, flags) } }
        writeInt(if (isBuyer) 1 else 0)
        shipmentType.let { if (it == null) writeInt(0) else run { writeInt(1); writeInt(it) } }
        writeInt(buyerId)
        writeInt(sellerId)
        // Writes the nullable Date as a Serializable, which handles null itself, so the reader
        // casts to Date? and needs no flag.
        writeSerializable(agreeEndDate)
    }

    /**
     * Rebuilds a ReverseOrder from the exact field order that writeToParcel produces. Any mismatch
     * shifts every later read and usually ends in a cast failure or a null !!.
     */
    companion object CREATOR : Parcelable.Creator<ReverseOrder> {
        override fun createFromParcel(parcel: Parcel): ReverseOrder = parcel.run {
            ReverseOrder(
                id = Id.CREATOR.createFromParcel(parcel),
                basic = OrderBasic.CREATOR.createFromParcel(parcel),
                quantity = if (readInt() != 0) readInt() else null,
                received = readInt() != 0,
                state = readInt(),
                returnsMethod = readInt(),
                events = buildList {
                    // The ReverseOrder class loader resolves every event subclass by the class
                    // name that writeParcelable stored. The count is read once, and a null entry
                    // fails on the !!.
                    for (i in 0 until readInt()) add(readParcelable(ReverseOrder::class.java.classLoader)!!)
                },
                returnAddress = if (readInt() != 0) parcelableCreator<OrderReturnAddress>().createFromParcel(parcel) else null,
                isBuyer = readInt() != 0,
                shipmentType = if (readInt() != 0) readInt() else null,
                buyerId = readInt(),
                sellerId = readInt(),
                agreeEndDate = (readSerializable() as Date?),
            )
        }

        override fun newArray(size: Int): kotlin.Array<ReverseOrder?> {
            return arrayOfNulls(size)
        }
    }

}
