/*
 * Shows a product's evaluations in a pager of three tabs. Each tab's page is a
 * ProductEvaluateItemsFragment built from that tab's EvaluateFilter for the same product, plus the
 * caller's isBuyer flag. The filter button asks ProductEvaluateFilterViewModel to open, and that
 * view model is bound to the drawer layout once the view exists.
 */
package kx.feature.product.evaluate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kx.common.DisplayText
import kx.common.TextContent
import kx.data.evaluate.EvaluateFilter
import kx.feature.product.databinding.FragmentProductEvaluateBinding
import kx.ui.bind
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ProductEvaluateFragment : Hilt_ProductEvaluateFragment<FragmentProductEvaluateBinding>(
    FragmentProductEvaluateBinding::inflate
) {

    private val args: ProductEvaluateFragmentArgs by navArgs()
    private val filterViewModel: ProductEvaluateFilterViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        binding.filter.setOnClickListener { filterViewModel.open() }
        // The factory lambda builds each page from its tab's filter and passes isBuyer through
        // unchanged from this screen's arguments.
        binding.tabs.bind(binding.pager, buildTabs(args.product)) { tab ->
            ProductEvaluateItemsFragment(ProductEvaluateItemsFragmentArgs(tab.filter, args.isBuyer, 0L))
        }
        // The drawer binding runs in a coroutine from viewLifecycleScope, so its lifetime follows
        // that scope and not the fragment's.
        viewLifecycleScope.launch {
            filterViewModel.bind(binding.drawerLayout)
        }
    }

    /**
     * All three filters share the product barcode. The second also sets news, and the third also
     * sets onlyImage.
     */
    private fun buildTabs(barcode: String): List<Tab> {
        return listOf(
            Tab("全部", EvaluateFilter(product = barcode)),
            Tab("最新", EvaluateFilter(product = barcode, news = true)),
            Tab("有图", EvaluateFilter(product = barcode, onlyImage = true)),
        )
    }

    private class Tab(title: String, val filter: EvaluateFilter) : DisplayText {
        override val text: TextContent = TextContent(title)
    }

}
