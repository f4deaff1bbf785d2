/*
 * Shows one privacy switch tied to the personalized-recommendation setting. The view model's
 * settings stream sets the switch state, and each user toggle is written back through the view
 * model.
 */
package kx.feature.mine.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.data.settings.Settings
import kx.feature.mine.databinding.FragmentPrivacySettingsBinding
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class PrivacySettingsFragment : Hilt_PrivacySettingsFragment<FragmentPrivacySettingsBinding>(
    FragmentPrivacySettingsBinding::inflate
) {

    private val viewModel by viewModels<PrivacySettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)

        viewLifecycleScope.launch {
            // collectLatest drops an unfinished update when a newer map arrives. The !! expects
            // the map to always hold the key the stream was requested for.
            viewModel.settings.collectLatest { settings ->
                binding.personalizedRecommendation.checked =
                    settings[Settings.PersonalizedRecommendation]!!
            }
        }

        binding.personalizedRecommendation.setOnCheckedChangeListener { buttonView, isChecked ->
            viewLifecycleScope.launch {
                // The switch stays disabled until the suspend write returns, so a second toggle
                // cannot start an overlapping write.
                buttonView.isEnabled = false
                viewModel.setPersonalizedRecommendation(isChecked)
                buttonView.isEnabled = true
            }
        }
    }
}
