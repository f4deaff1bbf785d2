/*
 * Builds the navigation actions that leave the create-moment screen. One opens product picking
 * with a request key, a maximum count and a moment type. The other names the auto-send action and
 * carries no arguments.
 */
package kx.feature.moment.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.moment.R
import kx.model.MomentType

public class CreateMomentFragmentDirections private constructor() {
  private data class ActionPickProduct(
    public val requestKey: String,
    public val maxNum: Int,
    public val type: MomentType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pick_product

    /**
     * The Bundle is rebuilt on every read of arguments, using the keys request_key, maxNum and
     * type.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("request_key", this.requestKey)
        result.putInt("maxNum", this.maxNum)
        // MomentType is stored as Parcelable when it implements that interface, and as
        // Serializable otherwise.
        if (Parcelable::class.java.isAssignableFrom(MomentType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MomentType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This throws when arguments is read, not when actionPickProduct builds the action.
          throw UnsupportedOperationException(MomentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionPickProduct(
      requestKey: String,
      maxNum: Int,
      type: MomentType,
    ): NavDirections = ActionPickProduct(requestKey, maxNum, type)

    public fun actionAutoSend(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auto_send)
  }
}
