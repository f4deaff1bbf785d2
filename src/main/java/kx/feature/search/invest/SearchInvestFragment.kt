/*
 * Shows invest search results as a paged list whose query comes from a keyword shared across the
 * search navigation graph. Each keyword emitted by the shared view model is passed to this
 * screen's view model, whose pager stream feeds the adapter. A loading view and scroll-to-top on
 * refresh are wired to the same adapter.
 */
package kx.feature.search.invest

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.search.KeywordViewModel
import kx.feature.search.R
import kx.feature.search.databinding.FragmentSearchInvestBinding
import kx.statistics.statisticsPageView
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

/**
 * 搜索招商结果.
 */
@AndroidEntryPoint
internal class SearchInvestFragment :
        Hilt_SearchInvestFragment<FragmentSearchInvestBinding>(FragmentSearchInvestBinding::inflate) {
    private val viewModel by viewModels<SearchInvestViewModel>()
    /**
     * Scoped to the nav_search graph, so every destination in that graph reads the same keyword
     * instance.
     */
    private val keywordViewModel by hiltNavGraphViewModels<KeywordViewModel>(R.id.nav_search)
    private val adapter = InvestProductAdapter()

    /**
     * Registered at construction, before any view exists.
     */
    init {statisticsPageView { "搜索-招商" }}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSafeAdapter(binding.searchInvestList, adapter)

        viewLifecycleScope.launch {
            repeatOnResumed {
                launch { binding.searchInvestLoading.bindAdapter(this@SearchInvestFragment, adapter) }
                launch { registerForScrollTopWhenRefreshDone(binding.searchInvestList, adapter) }

                // collectLatest abandons an unfinished submitData once a newer paging stream
                // arrives.
                launch { viewModel.pager.collectLatest { adapter.submitData(it) } }

                launch {
                    keywordViewModel.keywordStream.collectLatest {
                        viewModel.setKeyword(it)
                    }
                }
            }
        }
    }
}
