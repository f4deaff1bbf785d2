/*
 * Runs the chat settings screen: it sets up the toolbar, opens the remark page by deep link and
 * sends the two switch taps to the view model. While the view is resumed it collects the UI state.
 * The switches stay disabled until a Normal state arrives, and each Normal state then sets their
 * checked values.
 */
package kx.feature.chat.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.chat.databinding.FragmentChatSettingsBinding
import kx.ui.navigateDeepLink
import kx.ui.repeatOnResumed
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class ChatSettingsFragment : Hilt_ChatSettingsFragment<FragmentChatSettingsBinding>(FragmentChatSettingsBinding::inflate) {

    val viewModel: ChatSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(this, binding.toolbar)

        binding.run {
            // The customer id from the view model is put into the deep-link path.
            remark.setOnClickListener { findNavController().navigateDeepLink("app://kx.user/${viewModel.customerId}/remark") }

            // System chats hide both the remark and inform entries.
            remark.isVisible = !viewModel.isSystem
            informOn.isVisible = !viewModel.isSystem

            // The notify switch is checked when notifications are off, so its state is the inverse of the result.
            notify.setOnSwitchListener(viewLifecycleScope) { _, _ ->
                !viewModel.toggleNotify()
            }

            // Unlike notify, the toggleStick result is returned unchanged.
            stickTop.setOnSwitchListener(viewLifecycleScope) { _, _ ->
                viewModel.toggleStick()
            }
        }

        // repeatOnResumed restarts collection each time the view resumes, and collectLatest drops
        // stale state handling.
        viewLifecycleScope.launch {
            repeatOnResumed {
                launch {
                    viewModel.uiStateStream.collectLatest {
                        when (it) {
                            SettingUiState.Initialization -> {
                                // Taps are blocked until the real values are known.
                                binding.notify.isEnabled = false
                                binding.stickTop.isEnabled = false
                            }
                            is SettingUiState.Normal -> {
                                binding.notify.isEnabled = true
                                binding.stickTop.isEnabled = true

                                // Inverted to match the notify switch handler.
                                binding.notify.checked = !it.isNotify
                                binding.stickTop.checked = it.isStick
                            }
                        }
                    }
                }
            }
        }
    }
}
