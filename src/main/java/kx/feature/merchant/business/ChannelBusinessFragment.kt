/*
 * Shows the channel and business editors as two tabs under a toolbar, opening on the tab given in
 * the navigation arguments.
 */
package kx.feature.merchant.business

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.merchant.R
import kx.feature.merchant.databinding.FragmentChannelBusinessBinding
import kx.ui.bind
import kx.ui.setup

@AndroidEntryPoint
class ChannelBusinessFragment : Hilt_ChannelBusinessFragment<FragmentChannelBusinessBinding>(
    FragmentChannelBusinessBinding::inflate
) {
    private val args: ChannelBusinessFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)

        // The position in this list is the tab index that args.tab refers to.
        val values = listOf(R.string.main_channel, R.string.main_business)

        bind(binding.tabs, binding.content, values, getTabName = { getString(it) },
            selectedItem = values[args.tab.coerceIn(0, 1)]) {
            when (it) {
                R.string.main_channel -> ChannelEditFragment()
                R.string.main_business -> BusinessEditFragment()
                else -> error("not support")
            }
        }
    }
}
