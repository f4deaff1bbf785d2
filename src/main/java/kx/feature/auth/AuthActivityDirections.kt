/*
 * Exposes the agreement and upgrade navigation actions from the main graph, passing every call and
 * its arguments straight to NavMainDirections.
 */
package kx.feature.auth

import androidx.navigation.NavDirections
import com.solveria.kxb.NavMainDirections

class AuthActivityDirections private constructor() {
  companion object {
      fun actionAgreement(): NavDirections = NavMainDirections.actionAgreement()

      fun actionUpgrade(force: Boolean, defaultUrl: String, remoteVersion: Int): NavDirections = NavMainDirections.actionUpgrade(force, defaultUrl, remoteVersion)
}
}
