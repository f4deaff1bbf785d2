/*
 * Shows a toolbar and a tabbed pager with one SeekManageListFragment page per SeekType value.
 * onViewCreated sets up the toolbar first, then builds the pager.
 */
package kx.feature.seek.manage

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.seek.databinding.FragmentSeekManageBinding
import kx.ui.bind
import kx.ui.setup

@AndroidEntryPoint
class SeekManageFragment :
    Hilt_SeekManageFragment<FragmentSeekManageBinding>(FragmentSeekManageBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        initPager()
    }

    private fun initPager() {
        bind(
            binding.tabs,
            binding.pager,
            SeekType.values().toList(),
            false,
            null,
        ) {
            // Each page is built from one SeekType element, so page order follows the order of
            // SeekType.values().
            SeekManageListFragment(it)
        }
    }
}
