/*
 * Defines the row kinds of the product detail list, each tagged with a ProductContentType or null.
 * Evaluate also works out flags that depend on the current customer id.
 */
package kx.feature.product.detail

import kx.model.Product
import kx.model.ProductEvaluate

sealed class UiItemModel(val type: ProductContentType?) {
    data class Image(val image: String) : UiItemModel(ProductContentType.Detail)

    data object DetailTitle : UiItemModel(ProductContentType.Detail)

    data class Information(val product: Product?, val address: String) : UiItemModel(ProductContentType.Product)

    data class Recommend(val products: List<Product>) : UiItemModel(null)

    data object Divider : UiItemModel(null)

    data class Evaluate(
        val product: Product,
        val evaluate: ProductEvaluate,
        val currentCustomerId: Int,
        val count: Int,
    ) : UiItemModel(ProductContentType.Evaluate) {
        /**
         * This is true when the product has no userId or a different owner. For example, with
         * userId 5 and customer 7 it is true, and with userId 7 it is false.
         */
        val isBuyer: Boolean
            get() = product.userId == null || product.userId != currentCustomerId
        val isMine: Boolean
            get() = evaluate.user.id == currentCustomerId
    }
}
