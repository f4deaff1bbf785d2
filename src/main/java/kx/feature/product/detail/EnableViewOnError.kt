/*
 * Re-enables the given view when invoked, whatever the throwable is, null included.
 */
package kx.feature.product.detail

import android.view.View

internal class EnableViewOnError(
    private val view: View
) : Function1<Throwable?, Unit> {

    override fun invoke(exception: Throwable?) {

        view.isEnabled = true
    }
}
