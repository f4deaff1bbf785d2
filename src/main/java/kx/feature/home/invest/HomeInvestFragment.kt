package kx.feature.home.invest

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import kx.feature.home.HomeSharedViewModel
import kx.feature.home.R
import kx.feature.home.databinding.FragmentHomeInvestBinding
import kx.statistics.statisticsPageView
import kx.ui.navigateDeepLink
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.setSafeAdapter

@AndroidEntryPoint
class HomeInvestFragment : Hilt_HomeInvestFragment<FragmentHomeInvestBinding>(FragmentHomeInvestBinding::inflate) {
    private val viewModel by viewModels<HomeInvestViewModel>()
    /**
     * Scoped to the parent fragment, so the scroll-to-top and refresh events come from the
     * parent's shared instance, not one owned by this fragment.
     */
    private val homeSharedViewModel by viewModels<HomeSharedViewModel>({ requireParentFragment() })
    private val adapter: HomeInvestAdapter = HomeInvestAdapter()

    init {
        adapter.setOnItemClickListener {
            findNavController().navigateDeepLink("app://kx.product.invest/${it.id}?source=首页")
        }
        statisticsPageView { "产品代理-首页" }
        lifecycleScope.launch {
            // The collectors run only while resumed and are cancelled on pause, so reaching
            // binding inside them happens only while the view exists.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    homeSharedViewModel.scrollTopEventStream.collectLatest {
                        binding.homeInvests.smoothScrollToPosition(0)
                    }
                }
                launch { registerForScrollTopWhenRefreshDone(binding.homeInvests, adapter) }
                launch {
                    homeSharedViewModel.refreshStream.collectLatest { adapter.refresh() }
                }
                launch {
                    // collectLatest drops an unfinished submit when the pager emits new
                    // PagingData.
                    viewModel.pager.collectLatest { adapter.submitData(it) }
                }
                launch { binding.loading.bindAdapter(this@HomeInvestFragment, adapter) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spanCount = requireContext().resources.getInteger(R.integer.product_grid_span)
        binding.homeInvests.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            // The lookup takes the same spanCount as the grid, so item span sizes agree with the
            // column count.
            spanSizeLookup = adapter.buildSpanLookUp(spanCount)
        }
        setSafeAdapter(binding.homeInvests, adapter)
        binding.homeInvests.itemAnimator = null
    }
}
