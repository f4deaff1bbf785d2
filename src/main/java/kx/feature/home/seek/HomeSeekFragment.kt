/*
 * Shows a paged grid of seek products and opens a product deep link when one is tapped. The
 * adapter gets its data from this fragment's view model pager. Refresh and scroll-to-top events
 * come from a view model shared with the parent fragment. All collectors start from the view
 * lifecycle scope inside repeatOnResumed.
 */
package kx.feature.home.seek

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.home.HomeSharedViewModel
import kx.feature.home.R
import kx.feature.home.databinding.FragmentHomeSeekBinding
import kx.model.SeekProduct
import kx.statistics.statisticsPageView
import kx.ui.navigateDeepLink
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class HomeSeekFragment : Hilt_HomeSeekFragment<FragmentHomeSeekBinding>(FragmentHomeSeekBinding::inflate) {
    private val viewModel: HomeSeekViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so events sent there reach this fragment;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val homeSharedViewModel: HomeSharedViewModel by viewModels({ requireParentFragment() })

    private val adapter = HomeSeekAdapter().apply {
        onItemClickListener = { it: SeekProduct ->
            val deepLink = "app://kx.product.seek/" + it.id +
                    "?source=首页"
            findNavController().navigateDeepLink(deepLink)
        }
    }

    init {
        statisticsPageView {
            "货源求购-首页"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GridLayoutManager(
            requireContext(),
            requireContext().resources.getInteger(R.integer.product_grid_span)
        ).apply {
            // Built after construction so the lookup receives the resolved span count from the
            // integer resource.
            spanSizeLookup = adapter.buildSpanLookup(spanCount)
        }
        binding.homeSeeks.layoutManager = layoutManager
        setSafeAdapter(binding.homeSeeks, adapter)
        binding.homeSeeks.itemAnimator = null

        viewLifecycleScope.launch {
            repeatOnResumed {
                // Each collector gets its own child coroutine because collecting never returns, so
                // sequential collectors would never start.
                launch {
                    homeSharedViewModel.refreshStream.collectLatest {
                        adapter.refresh()
                    }
                }

                launch {
                    registerForScrollTopWhenRefreshDone(binding.homeSeeks, adapter)
                }

                launch {
                    homeSharedViewModel.scrollTopEventStream.collectLatest {
                        binding.homeSeeks.smoothScrollToPosition(0)
                    }
                }

                launch {
                    // collectLatest cancels submitData for the previous PagingData when a new one
                    // arrives, so only the newest generation feeds the adapter.
                    viewModel.pager.collectLatest {
                        adapter.submitData(it)
                    }
                }

                launch {
                    binding.loading.bindAdapter(this@HomeSeekFragment, adapter)
                }
            }
        }
    }
}
