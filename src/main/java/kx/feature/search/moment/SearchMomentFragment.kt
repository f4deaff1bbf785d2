/*
 * Shows moment search results by forwarding the keyword from a view model shared across the
 * nav_search graph to this screen's own view model, then feeding that model's pager output into a
 * MomentAdapter. All wiring runs in the block handed to repeatOnResumed: list adapter, keyword
 * collection, scroll-to-top after refresh, loading view and paging collection.
 */
package kx.feature.search.moment

import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kx.feature.search.KeywordViewModel
import kx.feature.search.R
import kx.feature.search.databinding.FragmentSearchMomentBinding
import kx.statistics.statisticsPageView
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter

/**
 * 搜索页面 - 圈子
 */
@AndroidEntryPoint
class SearchMomentFragment : Hilt_SearchMomentFragment<FragmentSearchMomentBinding>(
    FragmentSearchMomentBinding::inflate
) {
    private val viewModel by viewModels<SearchMomentViewModel>()
    /**
     * Scoped to the nav_search graph, so screens in that graph share one instance and one keyword
     * stream.
     */
    private val keywordViewModel by hiltNavGraphViewModels<KeywordViewModel>(R.id.nav_search)

    private val adapter = MomentAdapter()

    init {
        // 页面打点
        statisticsPageView({ "搜索-圈子" })
        lifecycleScope.launch {
            repeatOnResumed {
                setSafeAdapter(binding.searchMomentList, adapter)
                launch {
                    // collectLatest cancels handling of an older keyword when a newer one arrives.
                    keywordViewModel.keywordStream.collectLatest {
                        viewModel.setKeyword(it)
                    }
                }
                launch { registerForScrollTopWhenRefreshDone(binding.searchMomentList, adapter) }
                launch { binding.searchMomentLoading.bindAdapter(this@SearchMomentFragment, adapter) }
                launch {
                    // Each new pager emission cancels the block still submitting the previous one.
                    viewModel.pager.collectLatest {
                        adapter.submitData(it)
                    }
                }
            }
        }
    }
}
