/*
 * Shows investment product categories as tabs over a pager, with one InvestProductsContentFragment
 * page per category. Tabs are built once from the first non-empty list in the view model's
 * categoriesStream. A tab selection maps its position back into the current list and passes that
 * category to selectedCategory. Once the fragment is started, every non-null category emitted by
 * selectedStream is reported as a statistics event.
 */
package kx.feature.invest.items

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import kx.feature.invest.databinding.FragmentInvestProductsBinding
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.statistics.statisticsPageView
import kx.ui.bind
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class InvestProductsFragment :
    Hilt_InvestProductsFragment<FragmentInvestProductsBinding>(FragmentInvestProductsBinding::inflate) {

    private val viewModel by viewModels<InvestProductsViewModel>()

    init {
        statisticsPageView { "产品代理-列表" }
        lifecycleScope.launch {
            // withStarted takes a non-suspending block, so collection is launched separately; it
            // then runs for the lifetime of lifecycleScope, not only while started.
            lifecycle.withStarted {
                lifecycleScope.launch {
                    viewModel.selectedStream.filterNotNull().collectLatest { category ->
                        runCatching {
                            // runCatching keeps a failing statistics call from cancelling the
                            // collector.
                            statisticsEvent(Event.InvestList(category.name))
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        initTabs()
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position indexes the latest category list; a position of -1 or one past
                // the list's end yields null, and the selection is ignored.
                val category = viewModel.categoriesStream.value
                    .getOrNull(binding.tabs.selectedTabPosition) ?: return
                viewModel.selectedCategory(category)
            }
        })
    }

    private fun initTabs() {
        viewLifecycleScope.launch {
            // Wait for the first non-empty category list before building the tabs.
            val tabs = viewModel
                .categoriesStream
                .filter { it.isNotEmpty() }
                .first()
                .map { it.toDisplay() }
            binding.pager.offscreenPageLimit = 1
            // Clears any existing tabs so bind adds exactly one per category.
            binding.tabs.removeAllTabs()
            binding.tabs.bind(binding.pager, tabs) {
                InvestProductsContentFragment(it.category)
            }
        }
    }
}
