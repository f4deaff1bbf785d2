/*
 * Shows one product category as a paged list inside a parent fragment that owns the shared filter.
 * Filter changes from the parent view model go to this fragment's own view model, whose pager
 * feeds the adapter. Once a refresh finishes loading, the list jumps back to the top.
 */
package kx.feature.product.items

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kx.common.zipLast
import kx.feature.product.databinding.FragmentProductsContentBinding
import kx.model.ProductCategory
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter

@AndroidEntryPoint
internal class ProductsContentFragment :
    Hilt_ProductsContentFragment<FragmentProductsContentBinding>(FragmentProductsContentBinding::inflate) {
    companion object {
        const val TYPE_KEY = "category"

        /**
         * Lets callers write ProductsContentFragment(category), storing the category in the
         * arguments under TYPE_KEY.
         */
        operator fun invoke(category: ProductCategory) = ProductsContentFragment().apply {
            arguments = bundleOf(TYPE_KEY to category)
        }
    }

    /**
     * Scoped to the parent fragment, so every page under that parent shares one instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val parentViewModel by viewModels<ProductsViewModel>(::requireParentFragment)
    private val viewModel by viewModels<ProductsContentViewModel>()

    private val adapter = ProductAdapter()

    init {
        // Suspending in withResumed first means binding is read only after the fragment has
        // reached RESUMED, which comes after onViewCreated.
        lifecycleScope.launch {
            lifecycle.withResumed {
            }

            repeatOnStarted {
                launch { binding.loading.bindAdapter(this@ProductsContentFragment, adapter) }

                launch {
                    // collectLatest drops unfinished handling of an older filter when a newer one
                    // arrives.
                    parentViewModel.filterStream.collectLatest {
                        viewModel.setFilter(it.toProductFilter())
                    }
                }

                launch { viewModel.pager.collectLatest(adapter::submitData) }

                // Scroll back to the top each time a refresh finishes loading
                launch {
                    // Keying on refresh alone ignores append or prepend changes, so a change from
                    // Loading to NotLoading yields true.
                    adapter.loadStateFlow
                        .distinctUntilChangedBy { it.refresh }
                        .zipLast { a, b -> a?.refresh is LoadState.Loading && b.refresh is LoadState.NotLoading }
                        .filter { it }
                        .collectLatest {
                            // Posting defers the decoration refresh until after the current layout
                            // pass.
                            binding.productsList.post { binding.productsList.invalidateItemDecorations() }
                            binding.productsList.scrollToPosition(0)
                        }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initList()
    }

    private fun initList() = binding.productsList.run {
        setSafeAdapter(this@ProductsContentFragment, binding.productsList, this@ProductsContentFragment.adapter)

        addItemDecoration(object : RecyclerView.ItemDecoration() {
        })

        // Without an animator, reloaded items appear at once instead of animating.
        itemAnimator = null
    }
}
