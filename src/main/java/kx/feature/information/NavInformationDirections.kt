/*
 * Builds typed navigation actions for the information graph: each companion factory wraps its
 * argument in a private data class whose actionId names the graph action and whose arguments
 * property packs the value into a Bundle under a fixed key. Callers hand the returned
 * NavDirections to a NavController, as the recommendation row does.
 */
package kx.feature.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.model.InformationSimple

internal class NavInformationDirections private constructor() {
  companion object {
    fun actionInformationRichText(
      information: InformationSimple
    ): NavDirections = ActionInformationRichText(
        information = information
    )

    fun actionInformationVideo(
      information: InformationSimple
    ): NavDirections = ActionInformationVideo(
        information = information
    )

    fun actionInformationComment(informationId: Int): NavDirections = ActionInformationComment(
        informationId = informationId
    )
  }

  private data class ActionInformationRichText(
    val information: InformationSimple
  ) : NavDirections {
    override val actionId: Int = R.id.action_information_rich_text

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the declared class, not the instance: Parcelable wins, Serializable is
      // the fallback, and a type that is neither throws only when arguments is read, not when the
      // action is created.
      if (Parcelable::class.java.isAssignableFrom(InformationSimple::class.java)) {
        result.putParcelable("information", this.information as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InformationSimple::class.java)) {
        result.putSerializable("information", this.information as Serializable)
      } else {
        throw UnsupportedOperationException(InformationSimple::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionInformationVideo(
    val information: InformationSimple
  ) : NavDirections {
    override val actionId: Int = R.id.action_information_video

    /**
     * Same packing as the rich-text action; only the actionId differs.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(InformationSimple::class.java)) {
        result.putParcelable("information", this.information as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InformationSimple::class.java)) {
        result.putSerializable("information", this.information as Serializable)
      } else {
        throw UnsupportedOperationException(InformationSimple::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionInformationComment(
    val informationId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_information_comment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Stored under the key information_id, unlike the other actions, which use information; a
      // plain Int needs no Parcelable or Serializable check.
      result.putInt("information_id", this.informationId)
      return result
    }
  }
}
