package kx.feature.seek.items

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
import kx.feature.seek.databinding.FragmentSeekProductsBinding
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.statistics.statisticsPageView
import kx.ui.bind
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class SeekProductsFragment :
    Hilt_SeekProductsFragment<FragmentSeekProductsBinding>(FragmentSeekProductsBinding::inflate) {

    private val viewModel: SeekProductsViewModel by viewModels()

    init {
        statisticsPageView { "货源求购-列表" }
        // Report the selected category once the fragment is started
        lifecycleScope.launch {
            lifecycle.withStarted {
                // withStarted takes a non-suspending block, so collection is launched separately;
                // it begins once started and keeps running after the fragment stops.
                lifecycleScope.launch {
                    viewModel.selectedStream.filterNotNull().collectLatest {
                        // A failed report is dropped so collection continues.
                        try {
                            statisticsEvent(Event.SeekList(it.name))
                        } catch (_: Throwable) {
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
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The position can be -1 or beyond the current list, so out-of-range selections
                // are ignored.
                val category = viewModel.categoriesStream.value.getOrNull(binding.tabs.selectedTabPosition) ?: return
                viewModel.selectedCategory(category)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initTabs() {
        viewLifecycleScope.launch {
            // Waits for the first non-empty category list; tabs are built from it once per view,
            // so later changes to the list are not reflected.
            val categories = viewModel.categoriesStream.filter { it.isNotEmpty() }.first().map { it.toDisplay() }
            binding.pagers.offscreenPageLimit = 1
            binding.tabs.removeAllTabs()
            bind(binding.tabs, binding.pagers, categories) {
                SeekProductsContentFragment(it.category)
            }
        }
    }
}
