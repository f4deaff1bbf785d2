/*
 * Sends a prepared payment to a channel chosen by its subtype. AliPay opens its URL through an
 * external VIEW intent. Bank card opens the URL in an in-app web page. Large amounts navigate to a
 * screen that receives the payment. WeChat opens a mini program, or shows a toast when WeChat is
 * not installed. The fragment supplies the context and the nav controller, so it must be attached
 * when pay is called, because requireContext throws otherwise.
 */
package kx.feature.order.action

import androidx.navigation.fragment.findNavController
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import kx.common.destinations
import kx.common.toolBox
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.ui.navigate
import kx.ui.toast
import kx.web.web
import kx.wechat.di.wechatEnterPoint

/**
 * 支付方式
 */
internal class PaymentAction(
    private val fragment: Fragment
) {

    fun pay(payment: PreparePayment) {
        when (payment) {
            is PreparePayment.AliPay -> jumpToOut(payment.url)
            is PreparePayment.BankCardPay -> with(fragment) { toolBox.destinations.web(payment.url, "收银台") }
            is PreparePayment.LargeAmounts -> fragment.findNavController().navigate(NavOrderDirections.actionLargeAmounts(payment))
            is PreparePayment.WechatPay -> {
                // 微信支付
                val wechat = fragment.requireContext().wechatEnterPoint()
                // Checking first means the mini program is opened only when the WeChat app can
                // receive the request.
                if (wechat.wechatTools.isWXAppInstalled()) {
                    // 已安装微信
                    wechat.wechatMiniProgram.openMiniProgram(payment.wechatId, payment.path)
                } else {
                    fragment.toast("请安装微信")
                }
            }
        }
    }

    /**
     * Any failure to start the activity, such as no installed app handling the URI, is caught and
     * shown as a toast instead of crashing the screen.
     */
    private fun jumpToOut(url: String) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val uri = Uri.parse(url)
            intent.data = uri
            fragment.requireContext().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.toast("启动失败")
        }
    }
}
