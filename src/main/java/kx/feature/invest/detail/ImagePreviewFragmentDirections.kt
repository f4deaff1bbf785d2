/*
 * Builds the navigation action from the image preview to the edit destination, putting an optional
 * product into the argument Bundle under "product". The constructor is private, so callers obtain
 * the action only through actionEdit.
 */
package kx.feature.invest.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.invest.R
import kx.model.InvestProduct

class ImagePreviewFragmentDirections private constructor() {
  private data class ActionEdit(
    val product: InvestProduct? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_edit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java)) {
          // A null product is still put under the key, so the receiver sees the key as present
          // with a null value.
          result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
          // If InvestProduct implements neither interface, nothing is put and the Bundle stays
          // empty.
          result.putSerializable("product", this.product as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Because ActionEdit is a data class, two actions with equal products compare equal.
     */
    fun actionEdit(product: InvestProduct? = null): NavDirections = ActionEdit(product)
  }
}
