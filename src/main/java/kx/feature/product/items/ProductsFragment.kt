/*
 * Shows a product list as category tabs bound to a pager, with one ProductsContentFragment per
 * category. Tabs are built only once the view model's first non-empty category list arrives, and
 * each tab selection pushes the matching category back into the view model. A filter panel opens
 * with the current filter and hands the chosen result to viewModel.setFilter. A page view is
 * recorded, and a statistics event is sent for each selected category.
 */
package kx.feature.product.items

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.feature.product.databinding.FragmentProductsBinding
import kx.location.KXLocation
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.statistics.statisticsPageView
import kx.ui.bind
import kx.ui.safePopBackStack
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ProductsFragment :
    Hilt_ProductsFragment<FragmentProductsBinding>(FragmentProductsBinding::inflate) {

    internal val viewModel: ProductsViewModel by viewModels()
    private val filterViewModel: ProductsFilterViewModel by viewModels()
    @Inject
    lateinit var location: KXLocation
    /**
     * Holds views of the current view, so it is cleared in onDestroyView and accessed with ?.
     * elsewhere.
     */
    private var filterViewHolder: ProductsFilterViewHolder? = null

    init {
        statisticsPageView { "推荐货源-列表" }
        // withStarted takes a plain block, so the collector is launched inside it; it starts once
        // the lifecycle reaches STARTED and lives as long as lifecycleScope. runCatching keeps a
        // failing statistics call from ending the collection.
        lifecycleScope.launch {
            lifecycle.withStarted {
                lifecycleScope.launch {
                    viewModel.selectedStream.filterNotNull().collectLatest { category ->
                        runCatching {
                            statisticsEvent(
                                Event.ProductList(category.name)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().safePopBackStack() }
        filterViewHolder = ProductsFilterViewHolder(
            this,
            binding.root,
            filterViewModel,
            binding.filterLayout,
            location,
            { viewModel.setFilter(it) },
        )
        initTabs()
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The category is found by the selected tab's position; getOrNull ignores a
                // position past the end of the list.
                viewModel.categoriesStream.value.getOrNull(binding.tabs.selectedTabPosition)
                    ?.let { viewModel.selectedCategory(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        initFilter()
    }

    override fun onDestroyView() {
        filterViewHolder = null
        super.onDestroyView()
    }

    private fun initTabs() {
        // Only the first non-empty category list is used; later emissions do not rebuild the tabs.
        viewLifecycleScope.launch {
            val list = viewModel.categoriesStream
                .filter { it.isNotEmpty() }
                .first()
                .map { it.toDisplay() }
            binding.pagers.offscreenPageLimit = 1
            // Existing tabs are removed before bind adds one tab per category.
            binding.tabs.removeAllTabs()
            binding.tabs.bind(binding.pagers, list) { ProductsContentFragment(it.category) }
        }
    }

    private fun initFilter() {
        binding.filter.setOnClickListenerWithAuth(needImproveInformation = true) {
            // The filter opens with its category replaced by the currently selected one, so the
            // panel matches the active tab.
            filterViewHolder?.open(
                viewModel.filterStream.value.copy(category = viewModel.selectedStream.value)
            )
        }
    }
}
