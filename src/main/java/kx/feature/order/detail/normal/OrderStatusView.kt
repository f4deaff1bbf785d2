/*
 * A ConstraintLayout that shows an order's status: a title, an optional subtitle with a live
 * countdown, and four step flags in a collapsible panel. setOrder maps the order's numeric status
 * to a sealed OrderState. setState redraws only when the new state is not equal to the current
 * one. update cancels any running countdown job before it redraws and may start a new one. That
 * job runs in the view tree's lifecycle scope and, once the deadline passes, waits three seconds
 * and then calls countDownDone.
 */
package kx.feature.order.detail.normal

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kx.common.countDownFormat
import kx.feature.order.R
import kx.feature.order.databinding.ViewOrderStatusBinding
import kx.model.Order
import kx.ui.goneWhenEmpty

class OrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.OrderStatusView
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is inflated straight into this view, so its children sit directly inside this
     * ConstraintLayout.
     */
    private val binding = ViewOrderStatusBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Called three seconds after a countdown loop ends, and only for states that had a countdown
     * step when update ran.
     */
    var countDownDone: (() -> Unit)? = null
    private var isBuyer = true
    private var state: OrderState = OrderState.Ordered

    /**
     * The running countdown coroutine, if any; update cancels it so only one job writes the
     * subtitle.
     */
    private var job: Job? = null

    private fun setState(value: OrderState) {
        // Data classes compare by deadline, so a repeated WaitPay with the same deadline does not
        // restart the countdown.
        if (state != value) {
            this.state = value
            update(value)
        }
    }

    private fun update(state: OrderState) {
        job?.cancel()
        binding.stateTitle.text = state.title(isBuyer)
        binding.stateSubTitle.text = state.subTitle()
        binding.stateSubTitle.goneWhenEmpty()
        state.step.let {
            if (it == null) {
                // States with no step, such as Close, are forced to collapse so the steps panel
                // stays hidden.
                binding.expand.isChecked = false
            } else {
                updateStep(it)
            }
        }
        binding.expand.visibility = if (state.step == null) GONE else VISIBLE
        if (state.subTitleCountDownStep != null) {
            // If no lifecycle owner is found, launch never runs and job becomes null, so no
            // countdown happens.
            post {
                // A later state may have replaced this one before the post ran.
                if (this.state !== state) return@post
                job = this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    state.subTitleCountDownStep?.let {
                        // The subtitle was just set by update, so the first refresh waits one
                        // step.
                        delay(it)
                        while (true) {
                            ensureActive()
                            binding.stateSubTitle.text = state.subTitle()
                            // The getter is read again each pass and turns null once the deadline
                            // has passed, which breaks the loop. For a deadline 2.5 s away, the
                            // subtitle refreshes at 1 s and 2 s, then shows the timeout text at 3
                            // s.
                            delay(state.subTitleCountDownStep ?: break)
                        }
                    }
                    // This delay also runs when the step had already become null before the
                    // coroutine started.
                    delay(3.seconds)
                    countDownDone?.invoke()
                }
            }
        }
    }

    /**
     * Step 2 marks flags 0 and 1 done, flag 2 current and flag 3 waiting. Int.MAX_VALUE marks all
     * four done.
     */
    private fun updateStep(step: Int) {
        listOf(
            binding.stateStep1Flag, binding.stateStep2Flag,
            binding.stateStep3Flag, binding.stateStep4Flag
        ).forEachIndexed { index, it ->
            it.setImageResource(
                when {
                    index < step -> R.drawable.ic_order_status_step_done
                    index == step -> R.drawable.ic_order_status_step_current
                    else -> R.drawable.ic_order_status_step_wait
                }
            )
        }
    }

    fun setOrder(order: Order) {
        isBuyer = order.isBuyer
        setState(order.toState())
    }

    init {
        binding.expand.setToggleCheckedStateOnClick(true)
        // The panel opens only while the toggle is checked and the current state has a step.
        binding.expand.addOnCheckedChangeListener { _, isChecked ->
            binding.stepsViews.isVisible = isChecked && state.step != null
        }
        binding.stateTitle.setOnClickListener { binding.expand.toggle() }
        binding.expand.isChecked = false
        binding.stepsViews.visibility = GONE
    }


    // Maps the numeric order status: 3 pay, 4 ship, 5 receipt, 6..8 finished, 9 closed
    private fun Order.toState(): OrderState = when (orderStatus) {
        // A null deadline here throws NullPointerException.
        3 -> OrderState.WaitPay(paymentDeadline!!)
        4 -> OrderState.WaitShip(shipDeadline!!)
        5 -> OrderState.WaitReceipt(completeDeadline!!)
        6,
        7,
        8 -> {
            when {
                // A deposit that is needed and already returned counts as finished. A deposit that
                // is needed but not yet returned shows a return countdown.
                isSecurityDepositReturn && isNeedSecurityDepositAmount -> OrderState.ReturnSecurityDepositCompleted
                // Date(0) is always in the past, so a missing deadline gives no countdown and
                // shows the subtitle's past-deadline text.
                isNeedSecurityDepositAmount -> OrderState.ReturnSecurityDeposit(securityDepositReturnDeadline ?: Date(0))
                else -> OrderState.Completed
            }
        }
        9 -> OrderState.Close
        else -> OrderState.Ordered
    }

    sealed interface OrderState : Parcelable {

        /**
         * A null step hides the expand toggle.
         */
        val step: Int?
            get() = null

        /**
         * A null value means update starts no countdown.
         */
        val subTitleCountDownStep: Duration?
            get() = null

        fun title(isBuyer: Boolean): CharSequence

        fun subTitle(): CharSequence? = null

        @Parcelize
        data object Ordered : OrderState {
            override val step: Int
                get() = 0

            override fun title(isBuyer: Boolean): CharSequence = "下单成功"
        }

        @Parcelize
        data class WaitPay(val deadline: Date) : OrderState {

            /**
             * This is evaluated on every read against the current clock, so it switches from one
             * second to null when the deadline passes.
             */
            override val subTitleCountDownStep: Duration?
                get() = if (deadline.time > System.currentTimeMillis()) 1.seconds else null

            override val step: Int
                get() = 1

            override fun title(isBuyer: Boolean): CharSequence = if (isBuyer) "请您尽快付款" else "等待买家付款"

            override fun subTitle(): CharSequence {
                val countDown = deadline.time - System.currentTimeMillis()
                return if (countDown > 0) countDown.milliseconds.countDownFormat("支付剩余时间：") else "已超时"
            }
        }

        @Parcelize
        data class WaitShip(val deadline: Date) : OrderState {
            override val subTitleCountDownStep: Duration?
                get() = if (deadline.time > System.currentTimeMillis()) 1.seconds else null

            override val step: Int
                get() = 2

            override fun title(isBuyer: Boolean): CharSequence = if (isBuyer) "等待卖家发货" else "请您尽快发货"

            override fun subTitle(): CharSequence {
                val countDown = deadline.time - System.currentTimeMillis()
                return if (countDown > 0) countDown.milliseconds.countDownFormat("发货剩余时间：") else "已超时"
            }
        }

        @Parcelize
        data class WaitReceipt(val deadline: Date) : OrderState {

            override val subTitleCountDownStep: Duration?
                get() = if (deadline.time > System.currentTimeMillis()) 1.seconds else null

            /**
             * It shares step 2 with WaitShip, so both show the same flag as current.
             */
            override val step: Int
                get() = 2

            override fun title(isBuyer: Boolean): CharSequence = "等待买家收货"

            override fun subTitle(): CharSequence {
                val countDown = deadline.time - System.currentTimeMillis()
                return if (countDown > 0) countDown.milliseconds.countDownFormat("收货剩余时间：") else "已超时"
            }
        }

        @Parcelize
        data object Completed : OrderState {

            /**
             * Int.MAX_VALUE is above every flag index, so all four flags show as done.
             */
            override val step: Int
                get() = Int.MAX_VALUE

            override fun title(isBuyer: Boolean): String = "订单已完成"
        }

        @Parcelize
        data object Close : OrderState {
            /**
             * Close has no step and no subtitle, so the toggle is hidden and the subtitle shows
             * nothing.
             */
            override fun title(isBuyer: Boolean): String = "订单已关闭"
        }

        @Parcelize
        data class ReturnSecurityDeposit(val deadline: Date) : OrderState {

            override val step: Int
                get() = Int.MAX_VALUE

            override val subTitleCountDownStep: Duration?
                get() = if (deadline.time > System.currentTimeMillis()) 1.seconds else null

            override fun title(isBuyer: Boolean): CharSequence = "等待保证金退回"

            override fun subTitle(): CharSequence {
                val countDown = deadline.time - System.currentTimeMillis()
                // Unlike the other countdowns, a passed deadline here shows the in-progress return
                // text instead of the timeout text.
                return if (countDown > 0) countDown.milliseconds.countDownFormat("保证金退回倒计时：") else "保证金正在退回中"
            }
        }

        @Parcelize
        data object ReturnSecurityDepositCompleted : OrderState {

            override val step: Int
                get() = Int.MAX_VALUE

            override fun title(isBuyer: Boolean): String = "保证金已成功退回"
        }
    }

}
