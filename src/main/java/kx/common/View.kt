/*
 * Adds View helpers: reading a view's on-screen position into a Coordinate, and one click listener
 * for many views.
 */
package kx.common

import android.view.View
import kx.common.Coordinate

fun View.coordinate(): Coordinate {
    return Coordinate().also {
        // getLocationOnScreen writes the screen x and y into this array in place.
        getLocationOnScreen(it.value)
    }
}

fun Collection<View>.setOnClickListener(listener: (v: View) -> Unit) {
    for (view in this) {
        view.setOnClickListener { listener(it) }
    }
}
