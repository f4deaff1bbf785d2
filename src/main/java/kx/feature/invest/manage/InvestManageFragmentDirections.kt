/*
 * Provides the navigation action to the edit destination. It carries an optional InvestProduct in
 * a Bundle under the key "product".
 */
package kx.feature.invest.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.invest.R
import kx.model.InvestProduct

class InvestManageFragmentDirections private constructor() {
  private data class ActionEdit(
    public val product: InvestProduct? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_edit

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Tests the InvestProduct class rather than the instance, so a null product is still
        // written under "product". If the class is neither Parcelable nor Serializable, the Bundle
        // stays empty.
        if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java)) {
          result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
          result.putSerializable("product", this.product as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * The only way to obtain these directions; calling it without an argument sends a null
     * product.
     */
    public fun actionEdit(product: InvestProduct? = null): NavDirections = ActionEdit(product)
  }
}
