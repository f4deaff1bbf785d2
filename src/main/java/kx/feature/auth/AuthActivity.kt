/*
 * Activity whose layout is inflated from ActivityAuthBinding through the Hilt-generated base
 * class.
 */
package kx.feature.auth

import dagger.hilt.android.AndroidEntryPoint
import kx.common.bindMessageService
import kx.feature.auth.databinding.ActivityAuthBinding

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity<ActivityAuthBinding>(ActivityAuthBinding::inflate) {

  init {
    // Runs during construction, before onCreate.
    bindMessageService(this)
  }

}
