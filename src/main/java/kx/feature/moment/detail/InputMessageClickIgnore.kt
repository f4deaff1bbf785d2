package kx.feature.moment.detail

import android.view.View

/**
 * A view callback that does nothing, for places that need a listener but no action.
 */
internal object InputMessageClickIgnore : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
