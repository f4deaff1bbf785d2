/*
 * Integer codes for specification kinds: package is 1, quantity 2, unit 3.
 */
package kx.model

@Retention(AnnotationRetention.RUNTIME)
annotation class SpecificationType {
    companion object {
        // 包装
        const val PACKAGE = 1 shl 0

        // 数量
        const val QUANTITY = 1 shl 1

        // 单位
        const val UNIT = 3
    }
}
