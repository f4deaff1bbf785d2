/*
 * Builds the NavDirections for the destinations reachable from product detail. Each private data
 * class pairs an R.id action with a Bundle that is assembled again on every read of arguments. The
 * companion factories are the only way callers obtain these objects, and actionEvaluateReply hands
 * its work to NavProductDirections. ActionDetail writes the same keys with the same defaults that
 * ProductDetailFragmentArgs reads.
 */
package kx.feature.product.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.product.NavProductDirections
import kx.feature.product.R
import kx.model.Product
import kx.model.ProductEvaluate

/**
 * The constructor is private and nothing creates an instance, so only the companion is used.
 */
class ProductDetailFragmentDirections private constructor() {
    private data class ActionDetail(
            val barcode: String,
            val showRecommend: Boolean = true,
            val source: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_detail

        /**
         * A new Bundle is built on each access. Equal field values therefore mean equal directions
         * under data class equality.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("barcode", this.barcode)
            result.putBoolean("showRecommend", this.showRecommend)
            result.putString("source", this.source)
            return result
        }
    }

    private data class ActionEdit(
            val product: Product? = null,
            val barcode: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_edit

        override val arguments: Bundle get() {
            val result = Bundle()
            // The product is packed according to whichever interface Product implements, checked
            // at runtime. Because this product is nullable and optional, Product implementing
            // neither interface leaves no "product" entry and no error is thrown.
            if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                result.putParcelable("product", this.product as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                result.putSerializable("product", this.product as Serializable?)
            }
            result.putString("barcode", this.barcode)
            return result
        }
    }

    private data class ActionImageDetail(
            val position: Int,
            val product: Product,
            val isOwn: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_image_detail

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("position", this.position)
            if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                result.putSerializable("product", this.product as Serializable)
            } else {
                // Here product is required, so failing both interface checks throws when arguments
                // is read, not when the directions object is created.
                throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isOwn", this.isOwn)
            return result
        }
    }

    private data class ActionRecommend(val barcode: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_recommend

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("barcode", this.barcode)
            return result
        }
    }

    companion object {
        fun actionDetail(
                barcode: String,
                showRecommend: Boolean = true,
                source: String? = null
        ): NavDirections = ActionDetail(barcode, showRecommend, source)

        fun actionEdit(product: Product? = null, barcode: String? = null): NavDirections =
                ActionEdit(product, barcode)

        /**
         * The object returned comes from NavProductDirections rather than from a class in this
         * file.
         */
        fun actionEvaluateReply(evaluate: ProductEvaluate): NavDirections =
                NavProductDirections.actionEvaluateReply(evaluate)

        fun actionImageDetail(
                position: Int,
                product: Product,
                isOwn: Boolean
        ): NavDirections = ActionImageDetail(position, product, isOwn)

        /**
         * With the default, barcode is written as a null string entry under "barcode".
         */
        fun actionRecommend(barcode: String? = null): NavDirections = ActionRecommend(barcode)
    }
}
