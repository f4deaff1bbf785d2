/*
 * Shows the address settings screen, inflating its layout through the generated view binding and
 * setting up the toolbar once the view exists.
 */
package kx.feature.mine.settings

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import kx.feature.mine.databinding.FragmentAddressSettingsBinding
import kx.ui.setup

@AndroidEntryPoint
class AddressSettingsFragment : Hilt_AddressSettingsFragment<FragmentAddressSettingsBinding>(
    FragmentAddressSettingsBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar comes from the inflated binding, so setup has to wait until the view
        // hierarchy has been created.
        setup(binding.toolbar)
    }
}
