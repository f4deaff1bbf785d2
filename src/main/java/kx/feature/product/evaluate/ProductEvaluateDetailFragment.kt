/*
 * Shows a product's evaluation detail: a header with the product's image, name, price and
 * specifications, a toolbar menu that opens a filter drawer, and a child fragment listing
 * evaluations. Both the header and the child list wait for the first non-null UI state from the
 * detail view model, so neither renders before that state exists. The child list is added once the
 * fragment reaches the started state, unless its container already holds a fragment.
 */
package kx.feature.product.evaluate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.data.evaluate.EvaluateFilter
import kx.feature.product.R
import kx.feature.product.databinding.FragmentProductEvaluateDetailBinding
import kx.model.Product
import kx.ui.navigateDeepLink
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.ui.coil.enableScaleSize

@AndroidEntryPoint
class ProductEvaluateDetailFragment :
    Hilt_ProductEvaluateDetailFragment<FragmentProductEvaluateDetailBinding>(
        FragmentProductEvaluateDetailBinding::inflate
    )
{

    private val viewModel: ProductEvaluateDetailViewModel by viewModels()
    private val filterViewModel: ProductEvaluateFilterViewModel by viewModels()

    init {
        // Once started, add the evaluation list for the product in the current UI state.
        lifecycleScope.launch {
            // Waiting for the started state means the block runs after onViewCreated has built the
            // view that the container belongs to.
            withStarted {
                viewLifecycleScope.launch {
                    // After recreation the fragment manager restores the existing child, so adding
                    // again would stack a duplicate list.
                    if (childFragmentManager.findFragmentById(R.id.evaluate_items) != null) return@launch
                    val state = viewModel.uiState.filterNotNull().first()
                    childFragmentManager.beginTransaction().add(
                        R.id.evaluate_items, ProductEvaluateItemsFragment(
                            ProductEvaluateItemsFragmentArgs(
                                filter = EvaluateFilter(
                                    product = state.product.barcode,
                                    customerId = state.customerId
                                ),
                                isBuyer = state.isBuyer,
                                anchor = state.anchor ?: 0L
                            )
                        )
                    ).commit()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)

        // With a positive customer id the filter menu is hidden.
        if (viewModel.args.customerId > 0) {
            binding.toolbar.menu.findItem(R.id.menu_filter).isVisible = false
        }

        binding.productLayout.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.product/${viewModel.args.product}?showRecommend=true&source=评价")
        }

        // Any menu item opens the filter drawer; returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            filterViewModel.open()
            true
        }

        viewLifecycleScope.launch {
            filterViewModel.bind(binding.drawerLayout)
        }

        viewLifecycleScope.launch {
            setProduct(viewModel.uiState.filterNotNull().first().product)
        }
    }

    private fun setProduct(product: Product) {
        // An empty image list passes null to load.
        binding.productImage.load(product.images.firstOrNull()) {
            enableScaleSize()
        }
        binding.productName.text = product.name
        binding.productPrice.text = product.price.string(true, 0.7f)
        binding.specificationsValue.text = product.specifications
    }

}
