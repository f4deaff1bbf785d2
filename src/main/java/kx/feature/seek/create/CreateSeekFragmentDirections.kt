/*
 * Builds the navigation action that opens the area picker. It passes a key for returning the
 * result and any areas already chosen.
 */
package kx.feature.seek.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kx.feature.seek.R
import kx.model.Area

class CreateSeekFragmentDirections private constructor() {
    private data class ActionPickArea(
        val resultKey: String,
        val selected: Array<Area>?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_pick_area

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("result_key", this.resultKey)
                // The areas go in as a Parcelable array under "selected". A null selection is
                // stored as null rather than as an empty array.
                result.putParcelableArray("selected", this.selected as Array<Parcelable>?)
                return result
            }
    }

    companion object {
        /**
         * Leaving out selected means the picker starts with no areas preselected.
         */
        fun actionPickArea(resultKey: String, selected: Array<Area>? = null): NavDirections =
                ActionPickArea(resultKey, selected)
    }
}
