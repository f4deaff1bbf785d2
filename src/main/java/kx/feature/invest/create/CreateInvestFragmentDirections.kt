/*
 * Builds the navigation action from the create screen to area selection. The arguments bundle
 * carries a result key and, optionally, the current area selection. Callers obtain it through
 * actionChangeArea, because the outer class cannot be instantiated.
 */
package kx.feature.invest.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.invest.R
import kx.model.SelectedArea

class CreateInvestFragmentDirections private constructor() {
    private data class ActionChangeArea(
        val resultKey: String,
        val selected: SelectedArea? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_change_area

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If SelectedArea is neither Parcelable nor Serializable, "selected" is left out,
                // but "result_key" is still always written.
                if (Parcelable::class.java.isAssignableFrom(SelectedArea::class.java)) {
                    result.putParcelable("selected", this.selected as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SelectedArea::class.java)) {
                    result.putSerializable("selected", this.selected as Serializable?)
                }
                // The bundle key "result_key" differs from the property name, and the receiving
                // screen must read it by this exact string.
                result.putString("result_key", this.resultKey)
                return result
            }
    }

    companion object {
        fun actionChangeArea(resultKey: String, selected: SelectedArea? = null):
                NavDirections = ActionChangeArea(resultKey, selected)
    }
}
