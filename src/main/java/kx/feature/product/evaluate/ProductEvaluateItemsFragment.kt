/*
 * Shows a paged list of product evaluations. A lazily built adapter gets each page set from the
 * view model's pager and sends like toggles back to it. Filters from the filter view model shared
 * with the parent fragment are merged into this fragment's view model. A positive anchor argument
 * scrolls the list to it once the fragment is started.
 */
package kx.feature.product.evaluate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.product.databinding.FragmentProductEvaluateItemsBinding
import kx.ui.initScrollToAnchor
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ProductEvaluateItemsFragment :
  Hilt_ProductEvaluateItemsFragment<FragmentProductEvaluateItemsBinding>(FragmentProductEvaluateItemsBinding::inflate) {
  
  internal val viewModel: ProductEvaluateItemsViewModel by viewModels()
  
  /* 与父 Fragment 共享的筛选视图模型 */
  private val filterViewModel: ProductEvaluateFilterViewModel by viewModels({ requireParentFragment() })
  
  internal val adapter: ProductEvaluateAdapter by lazy {
    val customerId = viewModel.args.filter.customerId
    // The second flag is true when customerId is null or not positive, for example 0.
    ProductEvaluateAdapter(viewModel.args.isBuyer, customerId == null || customerId <= 0).apply {
      onToggleLike = viewModel::toggleLike
    }
  }
  
  init {
    lifecycleScope.launch {
      // The withStarted block cannot suspend, so the anchor scroll is launched in the view's scope
      // once the view exists.
      lifecycle.withStarted {
        if (viewModel.args.anchor > 0) viewLifecycleScope.launch { adapter.initScrollToAnchor(binding.items) }
      }
    }
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setSafeAdapter(binding.items, adapter)
    
    viewLifecycleScope.launch {
      // collectLatest cancels an unfinished submit when newer paging data arrives.
      viewModel.pager.collectLatest { adapter.submitData(it) }
    }
    viewLifecycleScope.launch {
      filterViewModel.filterStream.collectLatest { viewModel.mergeFilter(it) }
    }
    viewLifecycleScope.launch {
      binding.loading.bindAdapter(this@ProductEvaluateItemsFragment, adapter)
    }
  }
  
  companion object {
    operator fun invoke(args: ProductEvaluateItemsFragmentArgs) = ProductEvaluateItemsFragment().apply {
      arguments = args.toBundle()
    }
  }
}
