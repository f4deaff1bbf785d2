/*
 * Forwards this screen's navigation actions to the shared NavMainDirections, passing the upgrade
 * arguments through unchanged.
 */
package com.solveria.kxb.ui

import androidx.navigation.NavDirections
import com.solveria.kxb.NavMainDirections

class AppGuideFragmentDirections private constructor() {
  public companion object {
    public fun actionAgreement(): NavDirections = NavMainDirections.actionAgreement()

    public fun actionUpgrade(
      force: Boolean,
      defaultUrl: String,
      remoteVersion: Int,
    ): NavDirections = NavMainDirections.actionUpgrade(force, defaultUrl, remoteVersion)
  }
}
