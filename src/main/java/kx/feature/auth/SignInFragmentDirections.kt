/*
 * Builds the navigation action to the verification-code destination and carries the phone number
 * in a Bundle under the key "phone".
 */
package kx.feature.auth

import android.os.Bundle
import androidx.navigation.NavDirections

class SignInFragmentDirections private constructor() {
  private data class ActionVerificationCode(
    val phone: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_verification_code

    override val arguments: Bundle get() =
        Bundle().apply {
          // arguments is a getter, so a new Bundle is built on each read.
          putString("phone", this@ActionVerificationCode.phone)
        }
  }

  companion object {
    /**
     * The data class is private, so callers see the result only as NavDirections.
     */
    fun actionVerificationCode(phone: String): NavDirections = ActionVerificationCode(phone)
  }
}
