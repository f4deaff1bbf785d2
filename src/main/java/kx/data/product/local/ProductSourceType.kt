/*
 * Maps each product source kind to a fixed integer code.
 */
package kx.data.product.local

enum class ProductSourceType(val value: Int) {
    Prime(0),

    Normal(1),

    Others(100)
}
