/*
 * Builds the navigation requests for the order screens. Each private data class pairs one
 * navigation action id with an `arguments` getter that packs its constructor values into a fresh
 * `Bundle` under fixed string keys. For every object-typed argument, the getter checks at runtime
 * whether the declared class is `Parcelable` or `Serializable`. It tries `Parcelable` first. When
 * neither applies, a required argument throws `UnsupportedOperationException` and an optional one
 * is left out. Callers can only get these objects through the companion factories, which return
 * the plain `NavDirections` interface.
 */
package kx.feature.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.data.payment.PreparePayment
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor means this class is never instantiated; only its companion functions are
 * called.
 */
class NavOrderDirections private constructor() {

    /**
     * Carries a required `OrderBasic` plus an optional previous buyer apply event and reverse
     * order number. The defaults match those of `actionApplyRefund`.
     */
    private data class ActionApplyRefund(
        val order: OrderBasic,
        val last: ReverseOrder.Event.Buyer.Apply? = null,
        val reverseOrderNo: String? = null
    ) : NavDirections {
        /**
         * The navigation controller resolves this id to a destination, so each data class is bound
         * to exactly one action.
         */
        override val actionId: Int = R.id.action_apply_refund

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // A new `Bundle` is built on every read of `arguments`, so changes to a returned
                // bundle never leak into a later read or into this object.
                val result = Bundle()
                // The check tests the declared class `OrderBasic`, not the runtime instance, so
                // every call on the same build takes the same branch. Because `Parcelable` is
                // tested first, a type that implements both interfaces is stored with
                // `putParcelable`.
                if (Parcelable::class.java.isAssignableFrom(OrderBasic::class.java)) {
                    result.putParcelable("order", this.order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderBasic::class.java)) {
                    result.putSerializable("order", this.order as Serializable)
                } else {
                    // This fails when `arguments` is read, not when the object is constructed. A
                    // bad argument type therefore only shows up at navigation time.
                    throw UnsupportedOperationException(OrderBasic::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // `last` is optional, so there is no throwing else branch. If the apply event
                // class is neither `Parcelable` nor `Serializable`, the `last` key is absent
                // entirely. If the class qualifies but `last` is null, the key is present with a
                // null value.
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder.Event.Buyer.Apply::class.java)) {
                    result.putParcelable("last", this.last as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ReverseOrder.Event.Buyer.Apply::class.java)) {
                    result.putSerializable("last", this.last as Serializable?)
                }
                // `putString` with a null value still creates the `reverse_order_no` key, so a
                // reader sees the key present but null rather than missing.
                result.putString("reverse_order_no", this.reverseOrderNo)
                return result
            }
    }

    /**
     * Opens order detail from an order number and a buyer flag, optionally with an already loaded
     * `Order`.
     */
    private data class ActionOrderDetail(
        val orderNo: String,
        val isBuyer: Boolean,
        val order: Order? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_order_detail

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // `orderNo` is non-null, so `order_no` always holds a real string here.
                result.putString("order_no", this.orderNo)
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", this.order as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", this.order as Serializable?)
                }
                // This action stores the flag under the key `isBuyer`, while `ActionReverseOrder`
                // and `ActionSecurityDepositOrder` use `is_buyer`. Whatever reads the bundle must
                // use the key of the action it arrived through.
                result.putBoolean("isBuyer", this.isBuyer)
                return result
            }
    }

    /**
     * Needs only the `OrderBasic`, which is mandatory and therefore takes the throwing branch.
     */
    private data class ActionChangeAmount(
        val order: OrderBasic
    ) : NavDirections {
        override val actionId: Int = R.id.action_change_amount

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderBasic::class.java)) {
                    result.putParcelable("order", this.order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderBasic::class.java)) {
                    result.putSerializable("order", this.order as Serializable)
                } else {
                    throw UnsupportedOperationException(OrderBasic::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Takes the same arguments as `ActionEditLogistics` and fills the same three keys. The two
     * differ only in the action id they carry.
     */
    private data class ActionEditFreight(
        val orderNo: String,
        val reverseOrderNo: String? = null,
        val returnAddress: OrderReturnAddress? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_edit_freight

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("order_no", this.orderNo)
                result.putString("reverse_order_no", this.reverseOrderNo)
                // When `returnAddress` is null and the class qualifies, `return_address` is stored
                // as a null value rather than omitted.
                if (Parcelable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
                    result.putParcelable("return_address", this.returnAddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
                    result.putSerializable("return_address", this.returnAddress as Serializable?)
                }
                return result
            }
    }

    /**
     * Shares its key layout with `ActionLogistics`: both always write `order_no` and
     * `reverse_order_no`, and the second may be null.
     */
    private data class ActionFreight(
        val orderNo: String,
        val reverseOrderNo: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_freight

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("order_no", this.orderNo)
                result.putString("reverse_order_no", this.reverseOrderNo)
                return result
            }
    }

    /**
     * Same bundle shape as `ActionEditFreight`; only the target action differs.
     */
    private data class ActionEditLogistics(
        val orderNo: String,
        val reverseOrderNo: String? = null,
        val returnAddress: OrderReturnAddress? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_edit_logistics

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("order_no", this.orderNo)
                result.putString("reverse_order_no", this.reverseOrderNo)
                if (Parcelable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
                    result.putParcelable("return_address", this.returnAddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
                    result.putSerializable("return_address", this.returnAddress as Serializable?)
                }
                return result
            }
    }

    /**
     * Like `ActionFreight`, this writes two string keys and needs no type checks.
     */
    private data class ActionLogistics(
        val orderNo: String,
        val reverseOrderNo: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_logistics

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("order_no", this.orderNo)
                result.putString("reverse_order_no", this.reverseOrderNo)
                return result
            }
    }

    /**
     * `mode` defaults to `ApplyMode.New` both here and in `actionApplyDeductSecurityDeposit`, so
     * callers that omit it get the same value either way.
     */
    private data class ActionApplyDeductSecurityDeposit(
        val order: Order,
        val mode: ApplyMode = ApplyMode.New
    ) : NavDirections {
        override val actionId: Int = R.id.action_apply_deduct_security_deposit

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // `order` is required, so an `Order` class that is neither `Parcelable` nor
                // `Serializable` throws here before `mode` is written.
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", this.order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", this.order as Serializable)
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // If `ApplyMode` is a Kotlin enum, it passes the `Serializable` check, because
                // every Java enum implements `Serializable`. If it matches neither check, the
                // `mode` key is silently left out.
                if (Parcelable::class.java.isAssignableFrom(ApplyMode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ApplyMode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                }
                return result
            }
    }

    /**
     * Both order numbers are required strings, and the loaded `ReverseOrder` is optional.
     */
    private data class ActionReverseOrder(
        val orderNo: String,
        val reverseOrderNo: String,
        val isBuyer: Boolean,
        val order: ReverseOrder? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_reverse_order

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The nullable `order` is written first, but key order has no effect on a
                // `Bundle`. A null order with a qualifying class still yields a present `order`
                // key.
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    result.putParcelable("order", this.order as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    result.putSerializable("order", this.order as Serializable?)
                }
                result.putString("order_no", this.orderNo)
                result.putString("reverse_order_no", this.reverseOrderNo)
                // Uses the snake_case `is_buyer` key, unlike `ActionOrderDetail`.
                result.putBoolean("is_buyer", this.isBuyer)
                return result
            }
    }

    /**
     * Requires a non-null `ReverseOrder`. `ActionAcceptRefund` and `ActionApplyPlatform` build
     * exactly the same bundle and differ only by action id.
     */
    private data class ActionRejectRefund(
        val order: ReverseOrder
    ) : NavDirections {
        override val actionId: Int = R.id.action_reject_refund

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    result.putParcelable("order", this.order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    result.putSerializable("order", this.order as Serializable)
                } else {
                    throw UnsupportedOperationException(ReverseOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries only the order number; no object argument is involved.
     */
    private data class ActionRejectDeduction(
        val orderNo: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_reject_deduction

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("order_no", this.orderNo)
                return result
            }
    }

    /**
     * Same single required `order` key as `ActionRejectRefund`.
     */
    private data class ActionAcceptRefund(
        val order: ReverseOrder
    ) : NavDirections {
        override val actionId: Int = R.id.action_accept_refund

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    result.putParcelable("order", this.order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    result.putSerializable("order", this.order as Serializable)
                } else {
                    throw UnsupportedOperationException(ReverseOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same single required `order` key as the other reverse order actions.
     */
    private data class ActionApplyPlatform(
        val order: ReverseOrder
    ) : NavDirections {
        override val actionId: Int = R.id.action_apply_platform

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    result.putParcelable("order", this.order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    result.putSerializable("order", this.order as Serializable)
                } else {
                    throw UnsupportedOperationException(ReverseOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same fields as `ActionOrderDetail`, but the flag goes under `is_buyer`, and the order is
     * written before the strings.
     */
    private data class ActionSecurityDepositOrder(
        val orderNo: String,
        val isBuyer: Boolean,
        val order: Order? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_security_deposit_order

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", this.order as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", this.order as Serializable?)
                }
                result.putString("order_no", this.orderNo)
                result.putBoolean("is_buyer", this.isBuyer)
                return result
            }
    }

    /**
     * Unlike `ActionSecurityDepositOrder`, the `Order` here is mandatory and no order number is
     * passed separately.
     */
    private data class ActionSecurityDepositNormalOrder(
        val order: Order
    ) : NavDirections {
        override val actionId: Int = R.id.action_security_deposit_normal_order

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", this.order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", this.order as Serializable)
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Passes a nested `PreparePayment.LargeAmounts` value under `content`. It is required, so an
     * unsupported type throws when the arguments are read.
     */
    private data class ActionLargeAmounts(
        val content: PreparePayment.LargeAmounts
    ) : NavDirections {
        override val actionId: Int = R.id.action_large_Amounts

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java)) {
                    result.putParcelable("content", this.content as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java)) {
                    result.putSerializable("content", this.content as Serializable)
                } else {
                    throw UnsupportedOperationException(PreparePayment.LargeAmounts::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * `cancelConfirm` defaults to false, and it is always written, so a reader always finds
     * `cancel_confirm`.
     */
    private data class ActionPayment(
            val orderNo: String,
            val cancelConfirm: Boolean = false,
            val order: Order? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_payment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("order_no", this.orderNo)
                result.putBoolean("cancel_confirm", this.cancelConfirm)
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    // The order is optional; only `order_no` is guaranteed to identify the order.
                    result.putParcelable("order", this.order as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", this.order as Serializable?)
                }
                return result
            }
    }

    /**
     * Shares its action id with the no-argument `actionEvaluate()`. This variant always adds a
     * non-null `order` entry.
     */
    private data class ActionEvaluate(val order: Order) : NavDirections {
        override val actionId: Int = R.id.action_evaluate

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", this.order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", this.order as Serializable)
                } else {
                    throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory forwards its parameters unchanged to the matching private data class. The
     * declared return type `NavDirections` keeps the concrete classes hidden.
     */
    companion object {
        /**
         * `last` and `reverseOrderNo` default to null, which yields the present-but-null keys
         * described in `ActionApplyRefund`.
         */
        fun actionApplyRefund(
            order: OrderBasic,
            last: ReverseOrder.Event.Buyer.Apply? = null,
            reverseOrderNo: String? = null
        ): NavDirections = ActionApplyRefund(order, last, reverseOrderNo)

        fun actionOrderDetail(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ): NavDirections = ActionOrderDetail(orderNo, isBuyer, order)

        /**
         * The order must be non-null and of a `Parcelable` or `Serializable` class, or reading the
         * arguments throws.
         */
        fun actionChangeAmount(order: OrderBasic): NavDirections = ActionChangeAmount(order)

        fun actionEditFreight(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null
        ): NavDirections = ActionEditFreight(orderNo, reverseOrderNo, returnAddress)

        fun actionEditLogistics(
            orderNo: String,
            reverseOrderNo: String? = null,
            returnAddress: OrderReturnAddress? = null
        ): NavDirections = ActionEditLogistics(orderNo, reverseOrderNo, returnAddress)

        /**
         * Passing only `orderNo` stores `reverse_order_no` as null.
         */
        fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
                ActionFreight(orderNo, reverseOrderNo)

        fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
                ActionLogistics(orderNo, reverseOrderNo)

        /**
         * Returns a library `ActionOnlyNavDirections` with the evaluate id and no arguments. The
         * `order` key is then absent, unlike with the overload below.
         */
        fun actionEvaluate(): NavDirections = ActionOnlyNavDirections(R.id.action_evaluate)

        /**
         * Kotlin selects this overload whenever an `Order` is passed, and the no-argument one
         * otherwise.
         */
        fun actionEvaluate(order: Order): NavDirections = ActionEvaluate(order)

        /**
         * With defaults, `actionPayment("A1")` gives `order_no`="A1", `cancel_confirm`=false, and
         * an `order` key that is null if `Order` qualifies, or absent if it does not.
         */
        fun actionPayment(orderNo: String, cancelConfirm: Boolean = false, order: Order? = null):
                NavDirections = ActionPayment(orderNo, cancelConfirm, order)

        /**
         * Omitting `mode` passes `ApplyMode.New`.
         */
        fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New):
                NavDirections = ActionApplyDeductSecurityDeposit(order, mode)

        /**
         * All three key values are required except the loaded order.
         */
        fun actionReverseOrder(
            orderNo: String,
            reverseOrderNo: String,
            isBuyer: Boolean,
            order: ReverseOrder? = null
        ): NavDirections = ActionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

        /**
         * Reject, accept and platform application each wrap the same required `ReverseOrder` in a
         * single `order` key.
         */
        fun actionRejectRefund(order: ReverseOrder): NavDirections = ActionRejectRefund(order)

        /**
         * Builds directions that carry only `order_no`.
         */
        fun actionRejectDeduction(orderNo: String): NavDirections = ActionRejectDeduction(orderNo)

        fun actionAcceptRefund(order: ReverseOrder): NavDirections = ActionAcceptRefund(order)

        fun actionApplyPlatform(order: ReverseOrder): NavDirections = ActionApplyPlatform(order)

        /**
         * Builds the same data as `actionOrderDetail`, but under the key `is_buyer` and a
         * different action.
         */
        fun actionSecurityDepositOrder(
            orderNo: String,
            isBuyer: Boolean,
            order: Order? = null
        ): NavDirections = ActionSecurityDepositOrder(orderNo, isBuyer, order)

        /**
         * The order is mandatory here, so there is no separate order number argument.
         */
        fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
                ActionSecurityDepositNormalOrder(order)

        /**
         * `content` must be non-null; it is checked for `Parcelable` or `Serializable` only when
         * the bundle is built.
         */
        fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
                ActionLargeAmounts(content)
    }
}
