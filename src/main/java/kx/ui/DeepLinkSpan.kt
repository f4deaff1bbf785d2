/*
 * A clickable span that opens a deep link through a navigation controller and draws its text in a
 * fixed blue.
 */
package kx.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController

/**
 * 构造DeeplinkSpan
 * @param deepLink 目标
 * @param navController 为[null]时使用[View.findNavController]寻找
 */
class DeepLinkSpan(
    val deepLink: String,
    private val navController: NavController? = null
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Cancels input events still pending on the widget, such as a long press, so they do not
        // fire as well as the click.
        widget.cancelPendingInputEvents()
        // With no controller given, the one found from the clicked view is used; findNavController
        // throws if the view has none.
        val navController = navController ?: widget.findNavController()
        navController.navigateDeepLink(deepLink)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = Color.parseColor("#578CF5")
    }
}
