/*
 * Shows merchant search results as a paged list and lets a signed-in user favorite a merchant from
 * a row. The keyword comes from a view model shared across the nav_search graph and is passed on
 * to this screen's view model, whose pager stream is submitted to the adapter. collectLatest
 * cancels work for a superseded keyword or page snapshot.
 */
package kx.feature.search.merchant

import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.auth.AuthHandlerEntryPoint
import kx.auth.bansLoader
import kx.auth.check
import kx.feature.search.KeywordViewModel
import kx.feature.search.R
import kx.feature.search.databinding.FragmentSearchMerchantBinding
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.statistics.statisticsPageView
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter

@AndroidEntryPoint
class SearchMerchantFragment :
    Hilt_SearchMerchantFragment<FragmentSearchMerchantBinding>(FragmentSearchMerchantBinding::inflate) {
    private val viewModel by viewModels<SearchMerchantViewModel>()
    /**
     * Scoped to the nav_search graph, so every destination in that graph sees the same keyword
     * stream.
     */
    private val keywordViewModel by hiltNavGraphViewModels<KeywordViewModel>(R.id.nav_search)

    init {
        statisticsPageView { "搜索-用户" }
    }

    private val adapter = MerchantAdapter()

    init {
        adapter.onFavoriteClickListener = { position, merchant ->
            val entryPoint by lazy {
                EntryPointAccessors.fromApplication(
                    requireContext().applicationContext,
                    AuthHandlerEntryPoint::class.java
                )
            }
            if (entryPoint.check(false, false, false, bansLoader())) {
                // The merchant is changed in place, so each change needs its own notifyItemChanged
                // to rebind the row. The loading flag is cleared whether or not favorite succeeds,
                // and isMyFavor is only set on success.
                lifecycleScope.launch {
                    merchant.isLoading = true
                    adapter.notifyItemChanged(position)
                    if (viewModel.favorite(merchant.customerId)) {
                        merchant.isMyFavor = true
                    }
                    merchant.isLoading = false
                    adapter.notifyItemChanged(position)
                    // The follow event is sent after every attempt, including failed ones.
                    Event.Follow("搜索").statisticsEvent()
                }
            }
        }
    }

    init {
        lifecycleScope.launch {
            // The binding is touched only inside this block, because the init block runs before
            // any view exists.
            repeatOnResumed {
                binding.searchMerchantList.setSafeAdapter(adapter)
                // With no item animator, the paired notifyItemChanged calls rebind the row without
                // a change animation.
                binding.searchMerchantList.itemAnimator = null

                // Each collector gets its own child coroutine, so one suspending forever doesn't
                // block the others.
                launch {
                    keywordViewModel.keywordStream.collectLatest {
                        viewModel.setKeyword(it)
                    }
                }
                launch {
                    binding.searchMerchantLoading.bindAdapter(adapter)
                }
                launch {
                    registerForScrollTopWhenRefreshDone(binding.searchMerchantList, adapter)
                }
                launch {
                    viewModel.pager.collectLatest {
                        adapter.submitData(it)
                    }
                }
            }
        }
    }
}
