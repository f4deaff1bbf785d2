/*
 * Builds the navigation actions that leave the product detail screen. Each companion function
 * wraps its parameters in a private NavDirections holder, and navigation reads actionId and
 * arguments from that holder. Each arguments getter builds a new Bundle on every read. It picks
 * putParcelable or putSerializable by checking at runtime which interface InvestProduct
 * implements. The image preview action also passes a position index and an isOwn flag.
 */
package kx.feature.invest.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.invest.R
import kx.model.InvestProduct

class InvestProductDetailFragmentDirections private constructor() {
    private data class ActionImagePreview(
        val product: InvestProduct,
        val position: Int,
        val isOwn: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_image_preview

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable, and a type that implements neither makes this getter throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(InvestProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("position", this.position)
                result.putBoolean("isOwn", this.isOwn)
                return result
            }
    }

    private data class ActionEdit(
        val product: InvestProduct?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_edit

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the preview action, a product type that implements neither interface is
                // left out of the bundle here rather than causing a throw.
                if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java)) {
                    // A null product, which is actionEdit's default, is cast to the nullable type
                    // and stored as null under "product".
                    result.putParcelable("product", this.product as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
                    result.putSerializable("product", this.product as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionImagePreview(
            product: InvestProduct,
            position: Int,
            isOwn: Boolean,
        ): NavDirections = ActionImagePreview(product, position, isOwn)

        /**
         * Callers may omit the product, and it then defaults to null.
         */
        fun actionEdit(product: InvestProduct? = null): NavDirections = ActionEdit(product)
    }
}
