/*
 * Shows a bottom sheet where the user picks a payment method, and hands the choice back to a
 * suspending caller. pick builds the dialog with a callback that resumes its coroutine with the
 * chosen pay type, and a cancel listener that resumes it with null. Each payment button is enabled
 * according to the filter, and every click ends in preparePayment, which reports the type once and
 * dismisses. For WeChat and Alipay, amounts above 1000 first ask whether to switch to the
 * large-amount type.
 */
package kx.feature.order.payment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.common.Amount
import kx.common.R
import kx.common.ciphertext
import kx.common.phoneNumberFormat
import kx.feature.order.databinding.DialogPaymentBinding
import kx.model.PayType
import kx.model.PaymentTypeFilter
import kx.ui.BindingBottomSheetDialogFragment
import kx.ui.confirmAlert
import kx.wechat.WechatMiniProgram
import kx.wechat.WechatTools

// The defaults give the no-argument constructor that the fragment manager re-creates a shown
// dialog with (after a rotation or a process restore); nobody awaits such a dialog's answer.
class PaymentTypePickerDialog(
    private val phoneNumber: String = "",
    private val filter: PaymentTypeFilter = PaymentTypeFilter(emptyList()),
    private val amount: Amount = Amount.ZERO,
    private val callback: (Int) -> Unit = {},
) : BindingBottomSheetDialogFragment<DialogPaymentBinding>(DialogPaymentBinding::inflate) {

    @Inject
    lateinit var wechatMiniProgram: WechatMiniProgram

    @Inject
    lateinit var wechatTools: WechatTools

    // Set by the first preparePayment call so later clicks are ignored. Without it a second tap
    // could invoke the callback again, and pick's continuation may be resumed only once.
    private var picked = false

    init {
        canceledOnTouchOutside = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.account.text = phoneNumber.ciphertext(4, 3).phoneNumberFormat()
        // Each button is enabled only when the filter supports the pay type that its click handler
        // passes to preparePayment.
        binding.paymentAliPay.isEnabled = filter.support(2)
        binding.paymentWechat.isEnabled = filter.support(1)
        binding.paymentLargeAmounts.isEnabled = filter.support(4)
        binding.paymentBankCard.isEnabled = filter.support(3)

        initEvents()
    }

    private fun initEvents() {
        binding.paymentLargeAmounts.setOnClickListener {
            preparePayment(4)
        }

        binding.paymentWechat.setOnClickListener {
            // Launched in the fragment's lifecycle scope because confirmAlert suspends until the
            // user answers, and the coroutine is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                // Amounts up to and including 1000 skip the alert: exactly 1000 goes straight to
                // type 1, while anything above it shows the confirmation first.
                if (amount <= Amount("1000")) {
                    preparePayment(1)
                    return@launch
                }

                val ok = requireContext().confirmAlert(
                    title = null,
                    message = limitAlertMessage,
                    confirmText = getString(R.string.confirm),
                    cancelText = getString(R.string.cancel),
                    cancelable = false,
                )

                // Confirming switches to type 4, the type the large-amount button uses; declining
                // keeps the WeChat type 1.
                if (ok) {
                    preparePayment(4)
                } else {
                    preparePayment(1)
                }
            }
        }

        binding.paymentAliPay.setOnClickListener {
            lifecycleScope.launch {
                if (amount <= Amount("1000")) {
                    preparePayment(2)
                    return@launch
                }

                val ok = requireContext().confirmAlert(
                    title = null,
                    message = limitAlertMessage,
                    confirmText = getString(R.string.confirm),
                    cancelText = getString(R.string.cancel),
                    cancelable = false,
                )
                if (ok) {
                    preparePayment(4)
                } else {
                    preparePayment(2)
                }
            }
        }

        binding.paymentBankCard.setOnClickListener {
            preparePayment(3)
        }
    }

    // Built once per instance; both highlighted runs use the same colour.
    private val limitAlertMessage =
        // "继续选择（微信/支付宝）等支付方式，可能弹出限额支付提醒,请确认是否切换大额支付？"
        buildSpannedString {
            append("继续选择（微信/支付宝）等支付方式，可能弹出")
            color(Color.parseColor("#E69740")) {
                append("限额支付")
            }
            append("提醒,")
            append("请确认是否切换")
            color(Color.parseColor("#E69740")) {
                append("大额支付")
            }
            append("?")
        }

    // Every choice ends here: the pay type is reported through the callback, and then the sheet
    // closes.
    private fun preparePayment(@PayType payType: Int) {
        if (picked) return
        picked = true
        callback(payType)

        dismiss()
    }

    companion object {
        /**
         * Suspends until the user picks a type, returning it, or cancels, returning null. The
         * continuation is reachable only through this instance's lambdas, so a dialog re-created
         * by the fragment manager can never resume it.
         */
        suspend fun pick(
            fragment: Fragment,
            phoneNumber: String,
            filter: PaymentTypeFilter,
            amount: Amount,
        ): Int? = suspendCancellableCoroutine { continuation ->
            val dialog = PaymentTypePickerDialog(
                phoneNumber = phoneNumber,
                filter = filter,
                amount = amount,
            ) { result ->
                continuation.resume(result)
            }

            dialog.onCancelListener = {
                continuation.resume(null)
            }

            // Shown in the given fragment's child fragment manager, so the dialog belongs to that
            // fragment.
            dialog.show(fragment.childFragmentManager, "PaymentTypePickerDialog")
        }
    }
}
