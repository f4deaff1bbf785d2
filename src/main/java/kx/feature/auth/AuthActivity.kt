package kx.feature.auth

import dagger.hilt.android.AndroidEntryPoint
import kx.common.bindMessageService
import kx.feature.auth.databinding.ActivityAuthBinding

@AndroidEntryPoint
class AuthActivity : NavHostActivity<ActivityAuthBinding>(ActivityAuthBinding::inflate) {

  /**
   * This runs during construction, before onCreate or any other lifecycle callback.
   */
  init {
    bindMessageService(this)
  }

}
