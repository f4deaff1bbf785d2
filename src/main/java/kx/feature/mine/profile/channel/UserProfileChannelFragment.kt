/*
 * Shows a checkable list of channel names for the channel step of a user profile flow, and stores
 * the user's picks in the shared profile information. The view model supplies the available
 * channels, and the information flow supplies which ones are checked. A toggle goes through
 * updateInformation, and the combined flow then pushes the new checked set back into the adapter.
 */
package kx.feature.mine.profile.channel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentUserProfileChannelBinding
import kx.feature.mine.profile.CheckAdapter
import kx.feature.mine.profile.UserProfileStep
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class UserProfileChannelFragment :
    Hilt_UserProfileChannelFragment<FragmentUserProfileChannelBinding>(
        UserProfileStep.Channel,
        FragmentUserProfileChannelBinding::inflate
    ) {

    private val viewModel: UserProfileChannelViewModel by viewModels()
    private val adapter = CheckAdapter<String>({ it }, { it })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleScope.launch {
            // The adapter redraws when either the channel list or the checked set changes;
            // distinctUntilChanged ignores information updates that leave the channels unchanged.
            combine(
                viewModel.channels,
                information.map { it.channels ?: emptySet() }.distinctUntilChanged()
            ) { channels, checkedChannels -> channels to checkedChannels }
                .collectLatest { (channels, checkedChannels) -> adapter.setItems(channels, checkedChannels) }
        }
    }

    override fun FragmentUserProfileChannelBinding.setupStepContent() {
        adapter.setOnItemCheckedChange(::setChecked)
        setSafeAdapter(channels, adapter)
    }

    private fun setChecked(item: String, checked: Boolean) {
        updateInformation { oldInformation ->
            val channels = oldInformation.channels?.toMutableSet() ?: mutableSetOf()
            if (checked) {
                channels.add(item)
            } else {
                channels.remove(item)
            }
            // Unchecking the last channel stores null instead of an empty set; the collector above
            // maps null back to an empty set.
            oldInformation.copy(channels = channels.ifEmpty { null })
        }
    }
}
