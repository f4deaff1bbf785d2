/*
 * Defines single-bit flags for product kinds, which callers combine into one Int mask.
 */
package kx.product.picker

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class MineProductTypes {
    companion object {
        const val Product = 1
        const val Invest = 2
        const val Seek = 4
        /**
         * All three bits together give the mask 7.
         */
        const val All = Product.or(Invest).or(Seek)
    }
}
