/*
 * Builds the navigation request for the edit action, with the optional moment to edit packed into
 * its argument bundle.
 */
package kx.feature.moment.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.moment.R
import kx.model.Moment

class ScheduleMomentFragmentDirections private constructor() {
  private data class ActionEdit(
    val moment: Moment? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_edit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bundle call is picked at runtime from the interface Moment implements; if it
        // implements neither Parcelable nor Serializable, the bundle goes out without a "moment"
        // entry.
        if (Parcelable::class.java.isAssignableFrom(Moment::class.java)) {
          result.putParcelable("moment", this.moment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Moment::class.java)) {
          result.putSerializable("moment", this.moment as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionEdit(moment: Moment? = null): NavDirections = ActionEdit(moment)
  }
}
