package com.solveria.kxb.upgrade

import androidx.navigation.NavDirections
import com.solveria.kxb.NavMainDirections

/**
 * Not instantiable. Both actions forward to NavMainDirections, so this dialog navigates with the
 * same actions and arguments.
 */
public class UpgradeDialogDirections private constructor() {
  public companion object {
    public fun actionAgreement(): NavDirections = NavMainDirections.actionAgreement()

    public fun actionUpgrade(
      force: Boolean,
      defaultUrl: String,
      remoteVersion: Int
    ): NavDirections = NavMainDirections.actionUpgrade(force, defaultUrl, remoteVersion)
  }
}
