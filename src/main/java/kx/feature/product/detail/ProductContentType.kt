/*
 * Distinguishes three kinds of product content, with no behavior attached.
 */
package kx.feature.product.detail

enum class ProductContentType {
    Product,
    Evaluate,
    Detail
}
