/*
 * Settings screen fragment whose view binding is inflated through its Hilt-generated base class.
 * Once the view exists, it only configures the toolbar.
 */
package kx.feature.funds.settings

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.funds.databinding.FragmentFundsSettingsBinding
import kx.ui.setup

@AndroidEntryPoint
class FundsSettingsFragment : Hilt_FundsSettingsFragment<FragmentFundsSettingsBinding>(
  FragmentFundsSettingsBinding::inflate
) {
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setup()
  }
}
