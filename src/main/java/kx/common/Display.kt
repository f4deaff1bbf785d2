/*
 * Converts a number of density-independent pixels to pixels using the system display metrics.
 */
package kx.common

import android.content.res.Resources
import android.util.TypedValue

val Number.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )
