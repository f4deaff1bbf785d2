/*
 * Keeps a view's focus in step with the soft keyboard. When an inset animation that involves the
 * IME ends, it reads the final IME visibility. It focuses the view if the keyboard is up and
 * nothing holds focus, and clears the view's focus if the keyboard has gone. DISPATCH_MODE_STOP
 * keeps these animation callbacks from reaching child views.
 */
package kx.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 让控件的focus状态与ime状态同步
 * @suppress
 */
internal class ControlFocusInsetsAnimationCallback(
    private val view: View
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if ((animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
            // Posted so the check reads the root insets after the animation has ended, not during
            // the callback.
            view.post { checkFocus() }
        }
    }

    private fun checkFocus() {
        val imeVisible = ViewCompat.getRootWindowInsets(view)
            ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        if (imeVisible && view.rootView.findFocus() == null) {
            // IME is visible but there is no currently focused view.
            view.requestFocus()
        } else if (!imeVisible && view.isFocused) {
            view.clearFocus()
        }
    }

}
