/*
 * Shows a paged list of seek products for the current search keyword. When the fragment resumes,
 * it attaches the adapter, passes each keyword from the shared keyword view model into this
 * fragment's own view model, and submits the resulting pager data to the adapter. The loading view
 * and the list's refresh hook are bound to that same adapter.
 */
package kx.feature.search.seek

import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.search.KeywordViewModel
import kx.feature.search.R
import kx.feature.search.databinding.FragmentSearchSeekBinding
import kx.statistics.statisticsPageView
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter

@AndroidEntryPoint
class SearchSeekFragment : Hilt_SearchSeekFragment<FragmentSearchSeekBinding>(
    FragmentSearchSeekBinding::inflate
) {

    private val viewModel: SearchSeekViewModel by viewModels()
    /**
     * Scoped to the nav_search graph, so other destinations in that graph share this keyword
     * instance.
     */
    private val keywordViewModel: KeywordViewModel by hiltNavGraphViewModels(R.id.nav_search)
    private val adapter = SeekProductAdapter()

    init {
        statisticsPageView { "搜索-求购" }
        lifecycleScope.launch {
            repeatOnResumed {
                binding.searchSeekList.setSafeAdapter(adapter)
                launch {
                    // collectLatest drops the handling of an older keyword as soon as a newer one
                    // arrives.
                    keywordViewModel.keywordStream.collectLatest {
                        viewModel.setKeyword(it)
                    }
                }
                launch {
                    binding.searchSeekLoading.bindAdapter(adapter)
                }
                launch {
                    binding.searchSeekList.registerForScrollTopWhenRefreshDone(adapter)
                }
                launch {
                    // submitData suspends while a PagingData is active, so collectLatest must
                    // cancel it to switch to the next one.
                    viewModel.pager.collectLatest(adapter::submitData)
                }
            }
        }
    }
}
