/*
 * Pairs a product with a count and an optional evaluation, made Parcelable via Parcelize.
 */
package kx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductWithEvaluate(
    val product: Product,
    val count: Int,
    val evaluate: ProductEvaluate?
) : Parcelable
