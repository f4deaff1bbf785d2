/*
 * Builds the navigation actions that leave the product detail screen. The companion factories
 * create private data classes that implement NavDirections. Each class pairs a fixed action id
 * with a Bundle that is rebuilt every time arguments is read. The product goes into the bundle as
 * Parcelable or Serializable, chosen at runtime by checking which interface the SeekProduct class
 * implements.
 */
package kx.feature.seek.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.seek.R
import kx.model.SeekProduct

class SeekProductDetailFragmentDirections private constructor() {

    /**
     * Every argument has a default, so actionEdit() with no arguments still gives a bundle with a
     * null product and seekId 0.
     */
    private data class ActionEdit(
        val product: SeekProduct? = null,
        val seekId: Int = 0,
    ) : NavDirections {

        override val actionId: Int get() {
            return R.id.action_edit
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is on the class, not on the value, so a null product is still stored under
            // "product". If SeekProduct implements neither interface, the key is left out without
            // error, unlike in ActionImagePreview.
            if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java)) {
                result.putParcelable("product", this.product as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
                result.putSerializable("product", this.product as Serializable?)
            }
            result.putInt("seekId", this.seekId)
            return result
        }

    }

    private data class ActionImagePreview(
        val product: SeekProduct,
        val position: Int,
        val isOwn: Boolean,
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_image_preview
        }

        /**
         * A new Bundle is built on each read, so changes to one returned bundle do not carry over
         * to later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else {
                // Here the product is required, so a class that is neither Parcelable nor
                // Serializable fails at navigation time instead of being skipped.
                if (!Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
                    throw UnsupportedOperationException("${SeekProduct::class.java.name} must implement" +
                        " Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("product", this.product as Serializable)
            }

            result.putInt("position", this.position)
            result.putBoolean("isOwn", this.isOwn)
            return result
        }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers see only actionId and arguments, never the
         * private data class.
         */
        fun actionEdit(
            product: SeekProduct? = null,
            seekId: Int = 0,
        ): NavDirections =
            SeekProductDetailFragmentDirections.ActionEdit(product, seekId)

        fun actionImagePreview(
            product: SeekProduct,
            position: Int,
            isOwn: Boolean,
        ): NavDirections =
            SeekProductDetailFragmentDirections.ActionImagePreview(product, position, isOwn)
    }
}
