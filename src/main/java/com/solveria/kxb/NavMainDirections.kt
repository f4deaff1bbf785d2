/*
 * Builds navigation directions for the main graph's two actions: actionAgreement carries no
 * arguments, while actionUpgrade wraps its three values in a data class that puts them into a new
 * Bundle each time arguments is read.
 */
package com.solveria.kxb

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavMainDirections private constructor() {
  private data class ActionUpgrade(
    public val force: Boolean,
    public val defaultUrl: String,
    public val remoteVersion: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_upgrade

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The bundle keys are in snake_case, such as "default_url", and have to match the argument
        // names the destination reads.
        result.putBoolean("force", this.force)
        result.putString("default_url", this.defaultUrl)
        result.putInt("remote_version", this.remoteVersion)
        return result
      }
  }

  public companion object {
    public fun actionAgreement(): NavDirections = ActionOnlyNavDirections(R.id.action_agreement)

    public fun actionUpgrade(force: Boolean, defaultUrl: String, remoteVersion: Int): NavDirections = ActionUpgrade(force, defaultUrl, remoteVersion)
  }
}
