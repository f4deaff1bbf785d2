package kx.feature.search.product

import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.search.KeywordViewModel
import kx.feature.search.R
import kx.feature.search.databinding.FragmentSearchProductBinding
import kx.statistics.statisticsPageView
import kx.ui.navigateDeepLink
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter

@AndroidEntryPoint
class SearchProductFragment :
    Hilt_SearchProductFragment<FragmentSearchProductBinding>(FragmentSearchProductBinding::inflate) {
    val viewModel by viewModels<SearchProductViewModel>()
    /**
     * Scoped to the nav_search graph, so every fragment in that graph shares this instance and
     * sees the same keyword.
     */
    val keywordViewModel by hiltNavGraphViewModels<KeywordViewModel>(R.id.nav_search)

    val adapter = ProductAdapter().apply {
        setNavigationToRecommend { findNavController().navigateDeepLink("app://kx.product/recommend") }
    }

    init {
        statisticsPageView { "搜索-货源" }

        lifecycleScope.launch {
            // Everything in this block is set up again each time it runs, so the list is rebound
            // to whatever view the binding currently holds.
            repeatOnResumed(this) {
                val gridLayoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
                // The adapter decides how many of the SPAN_COUNT columns each item takes.
                gridLayoutManager.spanSizeLookup = adapter.spanSizeLookup
                setSafeAdapter(binding.searchProducts, adapter)
                binding.searchProducts.layoutManager = gridLayoutManager

                launch {
                    keywordViewModel.keywordStream.collectLatest {
                        viewModel.setKeyword(it)
                    }
                }

                launch {
                    binding.searchProductLoading.bindAdapter(this@SearchProductFragment, adapter)
                }
                launch {
                    registerForScrollTopWhenRefreshDone(binding.searchProducts, adapter)
                }
                launch {
                    // submitData suspends while a generation is active, so collectLatest cancels
                    // it when newer paging data arrives.
                    viewModel.pager.collectLatest { pagingData ->
                        adapter.submitData(pagingData)
                    }
                }
            }
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
