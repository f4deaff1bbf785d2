/*
 * Shows a toolbar above tabs tied to a pager, with one content page per ScheduleMomentTab value.
 */
package kx.feature.moment.schedule

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.moment.databinding.FragmentScheduleMomentBinding
import kx.ui.bind
import kx.ui.setup

@AndroidEntryPoint
class ScheduleMomentFragment : Hilt_ScheduleMomentFragment<FragmentScheduleMomentBinding>(
    FragmentScheduleMomentBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)

        // The pages follow the enum's declared order, Running first and then Finished.
        bind(
            binding.tabs,
            binding.pager,
            ScheduleMomentTab.values().toList(),
            false,
            null
        ) {
            // Each tab is turned into a content fragment whose flag is true only for Finished.
            when (it) {
                ScheduleMomentTab.Running -> ScheduleMomentContentFragment(false)
                ScheduleMomentTab.Finished -> ScheduleMomentContentFragment(true)
            }
        }
    }
}
