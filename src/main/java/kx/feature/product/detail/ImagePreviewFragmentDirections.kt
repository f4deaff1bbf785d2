/*
 * Builds the navigation actions that leave the image preview screen. Each is a NavDirections
 * object that pairs a destination id from R with the argument Bundle the target screen reads. The
 * class cannot be instantiated; callers use the companion factories, and actionEvaluateReply
 * forwards to NavProductDirections instead of defining its own action.
 */
package kx.feature.product.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.product.NavProductDirections
import kx.feature.product.R
import kx.model.Product

public class ImagePreviewFragmentDirections private constructor() {
  private data class ActionSimilar(
    public val product: Product
  ) : NavDirections {
    public override val actionId: Int = R.id.action_similar

    public override val arguments: Bundle
      /**
       * The Bundle is rebuilt on every read of arguments. A Product that is neither Parcelable nor
       * Serializable throws instead of yielding a Bundle without the required key.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionEdit(
    public val product: Product? = null,
    public val barcode: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_edit

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // There is no throwing else branch here, because both arguments are optional. A null
        // product or barcode is stored as a null value under its key rather than left out.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable?)
        }
        result.putString("barcode", this.barcode)
        return result
      }
  }

  public companion object {
    public fun actionSimilar(product: Product): NavDirections = ActionSimilar(product)

    public fun actionEdit(product: Product? = null, barcode: String? = null): NavDirections = ActionEdit(product, barcode)

    public fun actionEvaluateReply(evaluate: kx.model.ProductEvaluate): NavDirections = NavProductDirections.actionEvaluateReply(evaluate)
  }
}
