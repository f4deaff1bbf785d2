/*
 * Shows a paged product list on the home screen, feeding paging data from HomeProductViewModel
 * into HomeProductAdapter and opening a product deep link when an item is tapped. It also reacts
 * to scroll-to-top and refresh events from a view model it shares with its parent fragment. Every
 * collector is started inside repeatOnResumed within the view lifecycle scope, so the collectors
 * are tied to the view rather than to the fragment.
 */
package kx.feature.home.product

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.home.HomeSharedViewModel
import kx.feature.home.databinding.FragmentHomeProductBinding
import kx.model.Product
import kx.statistics.statisticsPageView
import kx.ui.navigateDeepLink
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class HomeProductFragment : Hilt_HomeProductFragment<FragmentHomeProductBinding>(FragmentHomeProductBinding::inflate) {

    private val viewModel by viewModels<HomeProductViewModel>()
    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * instance; requireParentFragment throws if there is no parent fragment.
     */
    private val homeSharedViewModel: HomeSharedViewModel by viewModels({ requireParentFragment() })

    /**
     * Created with the fragment, so it outlives each view.
     */
    private val adapter = HomeProductAdapter()

    init {
        statisticsPageView { "推荐货源-首页" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.homeProducts.setSafeAdapter(adapter)
        // A null animator turns off item change animations when the list updates.
        binding.homeProducts.itemAnimator = null
        binding.homeProducts.addItemDecoration(object : RecyclerView.ItemDecoration() {})

        adapter.onItemClickListener = { it: Product ->
            findNavController().navigateDeepLink("app://kx.product/${it.barcode}?source=首页")
        }

        viewLifecycleScope.launch {
            repeatOnResumed {
                launch {
                    homeSharedViewModel.scrollTopEventStream.collectLatest {
                        binding.homeProducts.scrollToPosition(0)
                    }
                }
                launch { binding.homeProducts.registerForScrollTopWhenRefreshDone(adapter) }
                launch {
                    homeSharedViewModel.refreshStream.collectLatest {
                        adapter.refresh()
                    }
                }
                launch {
                    // collectLatest cancels a pending submitData when newer paging data arrives.
                    viewModel.pager.collectLatest {
                        adapter.submitData(it)
                    }
                }
                launch {
                    binding.loading.bindAdapter(adapter)
                }
            }
        }
    }
}
