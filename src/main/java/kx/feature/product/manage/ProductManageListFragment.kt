/*
 * Shows one paged product list, either on-sale or off-shelf, chosen by the ProductType in the
 * fragment arguments. Paging data and item actions come from a view model scoped to the parent
 * fragment. While the view is resumed, coroutines bind the loading state, scroll-to-top, the empty
 * view and the pager for this type to the adapter.
 */
package kx.feature.product.manage

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.product.databinding.FragmentProductManageListBinding
import kx.items.setEmptyPlaceHolder
import kx.ui.bindEmptyView
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ProductManageListFragment :
    Hilt_ProductManageListFragment<FragmentProductManageListBinding>(
        FragmentProductManageListBinding::inflate,
    ) {

    private val type: ProductType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the typed lookup is used, and the !! throws if the argument is
            // missing, so the fragment should be created through the companion invoke.
            requireArguments().getSerializable("type", ProductType::class.java)!!
        } else {
            requireArguments().getSerializable("type") as ProductType
        }
    }
    /**
     * The owner is the parent fragment, so this list uses the parent's view model instance rather
     * than one of its own.
     */
    private val viewModel: ProductManageViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val adapter: ProductManageAdapter by lazy {
        ProductManageAdapter()
            .apply {
                productManageActions =
                    DefaultProductManageActions(
                        fragment = this@ProductManageListFragment,
                        viewModel = viewModel,
                    )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
    }

    private fun initList() {
        setSafeAdapter(binding.products, adapter)
        viewLifecycleScope.launch {
            // The placeholder is chosen once from the type, before the resumed block, because the
            // type stays fixed for the fragment.
            binding.emptyLayout.setEmptyPlaceHolder(UiItemModel.Empty(type == ProductType.OnSale).placeHolder)
            repeatOnResumed {
                launch {
                    binding.loading.bindAdapter(this@ProductManageListFragment, adapter)
                }
                launch {
                    registerForScrollTopWhenRefreshDone(binding.products, adapter)
                }
                launch {
                    bindEmptyView(adapter, binding.emptyLayout)
                }
                launch {
                    // Because this when is used as an expression, it must cover every ProductType,
                    // so a new type needs its own pager branch here.
                    when (type) {
                        ProductType.OnSale -> {
                            viewModel.onSalePager
                        }

                        ProductType.OffShelf -> {
                            viewModel.offShelfPager
                        }
                    }.collectLatest {
                        adapter.submitData(it)
                    }
                }
            }
        }
    }

    companion object {
        operator fun invoke(type: ProductType) = ProductManageListFragment().apply {
            // This "type" key must match the key read by the type property.
            arguments = bundleOf("type" to type)
        }
    }

}
