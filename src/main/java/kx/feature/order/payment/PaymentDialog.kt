/*
 * Shows a payment-method chooser for an order and hands the chosen method off to the matching
 * payment route. When the view is created it shows the user's masked phone, then waits for the
 * first payment filter to enable the four method buttons, and only then attaches their click
 * handlers. A click asks the view model to prepare a payment, and the returned PreparePayment
 * subtype decides whether to open an external app, open an in-app web page or go to the
 * large-amount screen. Closing, and back when cancelConfirm is set, asks for confirmation before
 * popping the back stack.
 */
package kx.feature.order.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.common.ciphertext
import kx.common.destinations
import kx.common.phoneNumberFormat
import kx.common.toolBox
import kx.data.payment.PreparePayment
import kx.feature.order.databinding.DialogPaymentBinding
import kx.model.PayType
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.safePopBackStack
import kx.ui.toast
import kx.ui.viewLifecycleScope
import kx.web.web
import kx.wechat.WechatTools

@AndroidEntryPoint
class PaymentDialog : Hilt_PaymentDialog<DialogPaymentBinding>(DialogPaymentBinding::inflate) {

    @Inject
    lateinit var wechatTools: WechatTools

    private val viewModel: PaymentViewModel by viewModels()

    init {
        // Outside taps cannot dismiss the dialog, so leaving goes through cancelPay's confirmation
        // or a completed hand-off.
        canceledOnTouchOutside = false
    }

    /**
     * Reads and writes the loading view's visibility instead of a stored flag, so it is only
     * usable while the binding exists.
     */
    private var loading: Boolean
        get() {
            return binding.loading.visibility == View.VISIBLE
        }
        set(value) {
            binding.loading.visibility = if (value) View.VISIBLE else View.GONE
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without cancelConfirm, the dialog's default back handling applies and closes it with no
        // prompt.
        if (viewModel.args.cancelConfirm) {
            requireDialog().setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    cancelPay()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
        binding.close.setOnClickListener {
            cancelPay()
        }
        viewLifecycleScope.launch {
            viewModel.userStream.filterNotNull().collectLatest {
                // Masked phone number: keep first 4 and last 3 digits visible
                binding.account.text =
                    it.phone?.ciphertext(4, 3)?.let { masked -> masked.phoneNumberFormat() }
            }
        }
        viewLifecycleScope.launch {
            loading = true
            // first() takes a single emission, so later filter changes do not update the buttons.
            val filter = viewModel.paymentFilter.first()
            binding.paymentAliPay.isEnabled = filter.support(2)
            binding.paymentWechat.isEnabled = filter.support(1)
            binding.paymentLargeAmounts.isEnabled = filter.support(4)
            binding.paymentBankCard.isEnabled = filter.support(3)
            loading = false
            // Handlers are attached only after enablement, so taps during loading do nothing.
            initEvents()
        }
    }

    private fun initEvents() {
        binding.paymentLargeAmounts.setOnClickListener {
            preparePayment(4)
        }
        binding.paymentWechat.setOnClickListener {
            preparePayment(1)
        }
        binding.paymentAliPay.setOnClickListener {
            preparePayment(2)
        }
        binding.paymentBankCard.setOnClickListener {
            preparePayment(3)
        }
    }

    private fun cancelPay() {
        viewLifecycleScope.launch {
            val result = requireContext().confirmAlert(
                "是否放弃支付？",
                "放弃支付后可在订单中继续支付。"
            )
            if (result) {
                findNavController().safePopBackStack()
            }
        }
    }

    private fun preparePayment(@PayType type: Int) {
        viewLifecycleScope.launch {
            loading = true
            val payment = viewModel.preparePayment(type)
            if (payment != null) {
                pay(payment)
            }
            // The loader is hidden even when preparePayment returns null, which leaves the dialog
            // open with nothing else happening.
            loading = false
        }
    }

    /**
     * For AliPay and WeChat the dialog stays open until jumpToOut starts an activity. Any other
     * subtype does nothing.
     */
    private fun pay(payment: PreparePayment) {
        if (payment is PreparePayment.AliPay) {
            jumpToOut(payment.url)
        } else if (payment is PreparePayment.BankCardPay) {
            toolBox.destinations.web(payment.url, "收银台")
            dismiss()
        } else if (payment is PreparePayment.LargeAmounts) {
            findNavController().navigate(PaymentDialogDirections.actionLargeAmounts(payment))
            dismiss()
        } else if (payment is PreparePayment.WechatPay) {
            // Without WeChat installed, the user only gets a toast and the dialog stays open.
            if (!wechatTools.isWXAppInstalled()) {
                toast("请安装微信")
            } else {
                jumpToOut(payment.path)
            }
        }
    }

    private fun jumpToOut(url: String) {
        // Failures such as no activity handling the URI are caught here. dismiss runs only after
        // startActivity returns, so a failed launch keeps the dialog open.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri: Uri = Uri.parse(url)
            intent.data = uri
            requireContext().startActivity(intent)
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            toast("启动失败")
        }
    }

}
