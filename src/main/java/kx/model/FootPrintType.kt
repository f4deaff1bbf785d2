/*
 * Runtime-retained annotation whose constants number Product 1, Seek 2 and Invest 3.
 */
package kx.model

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@Retention(RetentionPolicy.RUNTIME)
annotation class FootPrintType {
    companion object {
        const val Product = 1
        const val Seek = 2
        const val Invest = 3
    }
}
