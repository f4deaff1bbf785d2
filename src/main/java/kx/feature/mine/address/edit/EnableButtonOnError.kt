/*
 * Re-enables the given view when invoked, whatever the cause, null included.
 */
package kx.feature.mine.address.edit

import android.view.View

/**
 * 任务结束后重新启用按钮
 */
class EnableButtonOnError(private val view: View) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        view.isEnabled = true
    }

}
