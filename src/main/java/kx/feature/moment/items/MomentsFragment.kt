/*
 * Sets up a tab bar linked to a pager, with one page for each MomentTabs value. Each tab gets
 * either a recommended-content page or a news page. The fragment calls submitView on the shared
 * actions view model whenever it pauses.
 */
package kx.feature.moment.items

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kx.data.moment.MomentFilter
import kx.feature.moment.MomentActionsViewModel
import kx.feature.moment.databinding.FragmentMomentsBinding
import kx.ui.bind

@AndroidEntryPoint
class MomentsFragment :
    Hilt_MomentsFragment<FragmentMomentsBinding>(FragmentMomentsBinding::inflate) {

    private val viewModel by viewModels<MomentActionsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = binding.tabs
        val pager = binding.pager
        tabs.bind(pager,
            MomentTabs.values().toList(),
            false,
            null) { tabType ->
                when (tabType) {
                    MomentTabs.Recommend -> {
                        MomentContentFragment(MomentFilter(searchType = 1,
                            isRecommend = true))
                    }
                    MomentTabs.News -> MomentNewsFragment()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the fragment is removed, so one visit can call
        // submitView several times.
        viewModel.submitView()
    }
}
