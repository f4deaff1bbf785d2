/*
 * Builds the navigation action that leaves the image preview for the edit destination, carrying an
 * optional SeekProduct and a seek id. Callers get a NavDirections from the companion factory, and
 * the private data class supplies the action id and rebuilds the argument Bundle each time
 * arguments is read.
 */
package kx.feature.seek.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.seek.R
import kx.model.SeekProduct

public class ImagePreviewFragmentDirections private constructor() {
  private data class ActionEdit(
    public val product: SeekProduct? = null,
    public val seekId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_edit

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The product goes in as Parcelable if SeekProduct implements it, otherwise as
        // Serializable; if it implements neither, no "product" key is written.
        if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java)) {
          result.putParcelable("product", this@ActionEdit.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
          result.putSerializable("product", this@ActionEdit.product as Serializable?)
        }
        // seekId is written in every case and is 0 when the caller gives none.
        result.putInt("seekId", this@ActionEdit.seekId)
        return result
      }
  }

  public companion object {
    public fun actionEdit(product: SeekProduct? = null, seekId: Int = 0): NavDirections =
        ActionEdit(product, seekId)
  }
}
