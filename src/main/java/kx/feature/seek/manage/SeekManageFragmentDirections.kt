/*
 * Builds the navigation directions for the edit action, packing an optional SeekProduct and a seek
 * id into the argument Bundle.
 */
package kx.feature.seek.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.seek.R
import kx.model.SeekProduct

class SeekManageFragmentDirections private constructor() {

    companion object {
        fun actionEdit(product: SeekProduct? = null, seekId: Int = 0): NavDirections =
            ActionEdit(product, seekId)
    }

    private data class ActionEdit(val product: SeekProduct? = null, val seekId: Int = 0) :
        NavDirections {

        override val arguments: Bundle get() {
            val _result = Bundle()
            // SeekProduct's type decides between putParcelable and putSerializable. A null product
            // is still written under the "product" key, and if neither interface matches, the key
            // is left out.
            if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java)) {
                _result.putParcelable("product", this.product as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
                _result.putSerializable("product", this.product as Serializable?)
            }
            // seekId is written in every case and defaults to 0.
            _result.putInt("seekId", this.seekId)
            return _result
        }

        override val actionId: Int
            get() = R.id.action_edit
    }
}
