/*
 * Navigation directions out of the settings screen, each wrapping an action id; only the QR code
 * action carries an argument.
 */
package kx.feature.mine.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.mine.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionPersonalSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personal_setting)

    fun actionAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_account)

    fun actionAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_address)

    /**
     * mode defaults to 1 and reaches the destination as the Int argument "mode".
     */
    fun actionMineQrCode(mode: Int = 1): NavDirections = ActionMineQrCode(mode)

    fun actionPrivacy(): NavDirections = ActionOnlyNavDirections(R.id.action_privacy)

    fun actionAboutUs(): NavDirections = ActionOnlyNavDirections(R.id.action_about_us)
  }

  private data class ActionMineQrCode(
    val mode: Int = 1,
  ) : NavDirections {
    override val actionId: Int = R.id.action_mine_qr_code

    /**
     * A new Bundle is built on every read; for example, actionMineQrCode() gives a bundle with
     * "mode" set to 1.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("mode", this.mode)
        return result
      }
  }
}
