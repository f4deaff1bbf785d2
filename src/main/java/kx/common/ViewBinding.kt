/*
 * Lets code holding a ViewBinding resolve string resources through its root view's context and set
 * a click listener on that root view.
 */
package kx.common

import android.view.View
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

fun ViewBinding.getString(@StringRes id: Int): String {
    return root.context.getString(id)
}

fun ViewBinding.getString(@StringRes id: Int, vararg args: Any): String {
    return root.context.getString(id, *args)
}

fun ViewBinding.setOnClickListener(listener: (View) -> Unit) {
    root.setOnClickListener {
        listener(it)
    }
}
