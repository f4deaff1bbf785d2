/*
 * Provides the one navigation action from the change-phone-number screen to verify code, as
 * argument-free NavDirections built from its action id.
 */
package kx.feature.mine.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.mine.R

public class ChangePhoneNumberFragmentDirections private constructor() {
  public companion object {
    public fun actionVerifyCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verify_code)
  }
}
