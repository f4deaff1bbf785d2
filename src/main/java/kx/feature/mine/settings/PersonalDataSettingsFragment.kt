/*
 * Displays the current user's avatar and home-page background on the personal data settings
 * screen, using the user stream from the view model. Collection starts once the view exists, and
 * null users are filtered out, so the images change only when a non-null user arrives.
 */
package kx.feature.mine.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentPersonalDataSettingsBinding
import kx.ui.R
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class PersonalDataSettingsFragment :
    Hilt_PersonalDataSettingsFragment<FragmentPersonalDataSettingsBinding>(FragmentPersonalDataSettingsBinding::inflate) {

    private val viewModel by viewModels<PersonalDataSettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        // collectLatest cancels an unfinished update block when a newer user is emitted, so the
        // images always follow the latest user.
        viewLifecycleScope.launch {
            viewModel.userStream
                .filterNotNull()
                .collectLatest { user ->
                    binding.avatar.image = user.avatar
                    // A user with no home background image gets the default mine background
                    // resource instead.
                    binding.homePageBackground.image = (
                        user.homeBackgroundImage ?: R.mipmap.bg_mine_default
                    )
                }
        }
    }

}
