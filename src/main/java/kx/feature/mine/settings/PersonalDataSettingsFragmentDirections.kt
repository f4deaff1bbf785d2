/*
 * Builds the navigation directions that leave the personal data settings screen. The avatar and
 * background preview actions carry an Int "type" argument in a Bundle, defaulting to 0 and 1
 * respectively. The nickname and introduction edit actions carry no arguments. The constructor and
 * argument classes are private, so callers get directions only through the companion factories.
 */
package kx.feature.mine.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.mine.R

class PersonalDataSettingsFragmentDirections private constructor() {
  private data class ActionAvatarPreview(
    val type: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_avatar_preview

    /**
     * Each read builds a new Bundle holding only the "type" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
      }
  }

  private data class ActionBackgroundPreview(
    val type: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_background_preview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
      }
  }

  companion object {
    public fun actionAvatarPreview(type: Int = 0): NavDirections = ActionAvatarPreview(type)

    public fun actionBackgroundPreview(type: Int = 1): NavDirections =
        ActionBackgroundPreview(type)

    public fun actionEditNickname(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_nickname)

    public fun actionEditIntroduction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_edit_introduction)
  }
}
