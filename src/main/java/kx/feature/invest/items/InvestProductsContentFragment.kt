/*
 * Shows a paged grid of invest products for one ProductCategory, which is passed in through the
 * fragment arguments. onViewCreated attaches a grid layout and the single adapter to the list. A
 * coroutine started at construction waits until the fragment has resumed, then feeds the view
 * model's pager into that same adapter and wires up the scroll and loading behaviour.
 */
package kx.feature.invest.items

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.invest.R
import kx.feature.invest.databinding.FragmentInvestProductsContentBinding
import kx.model.ProductCategory
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter

@AndroidEntryPoint
class InvestProductsContentFragment : Hilt_InvestProductsContentFragment<FragmentInvestProductsContentBinding>(
    FragmentInvestProductsContentBinding::inflate,
) {
    companion object {
        /**
         * Lets callers write InvestProductsContentFragment(category). The category is kept in the
         * arguments rather than a field, so it is restored when the system recreates the fragment.
         */
        operator fun invoke(category: ProductCategory): InvestProductsContentFragment {
            return InvestProductsContentFragment().apply {
                arguments = bundleOf(TYPE_KEY to category)
            }
        }

        const val TYPE_KEY = "category"
    }

    private val viewModel: InvestProductsContentViewModel by viewModels()

    private val adapter = InvestProductAdapter()

    init {
        lifecycleScope.launch {
            // Wait for the first resume before binding the paged list while started.
            lifecycle.withResumed {}
            // The three launches run side by side, so the endless pager collection does not block
            // the scroll and loading hooks.
            repeatOnStarted {
                launch {
                    // collectLatest cancels a pending submitData when newer PagingData arrives, so
                    // only the latest data is shown.
                    viewModel.pager.collectLatest { pagingData ->
                        adapter.submitData(pagingData)
                    }
                }
                launch { registerForScrollTopWhenRefreshDone(binding.list, adapter) }
                launch { binding.loading.bindAdapter(this@InvestProductsContentFragment, adapter) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
    }

    private fun initList() {
        val spanCount = requireContext().resources.getInteger(R.integer.product_grid_span)
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        // The lookup is built from the same spanCount, so each item's span matches the grid's
        // column count.
        layoutManager.spanSizeLookup = adapter.buildSpanLookup(spanCount)
        binding.list.layoutManager = layoutManager
        setSafeAdapter(binding.list, adapter)
    }
}
