/*
 * Shows one of the user's own product lists (on sale, investment, or sought) as a paged list with
 * an empty state. The view model comes from the parent fragment and feeds paging data to the
 * adapter. Taps on items go back to it as selections. The list type is read from the fragment
 * arguments, which the companion invoke fills in.
 */
package kx.product.picker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.category.picker.databinding.FragmentMineProductContentBinding
import kx.ui.bindEmptyView
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class MineProductContentFragment :
    Hilt_MineProductContentFragment<FragmentMineProductContentBinding>(FragmentMineProductContentBinding::inflate) {

    /**
     * Scoped to the parent fragment, so every content fragment under the same parent shares one
     * view model and its selection.
     */
    internal val viewModel by viewModels<MineProductViewModel>(ownerProducer = { requireParentFragment() })
    internal val adapter = MineProductContentAdapter { viewModel.setSelected(it) }

    /**
     * Lazy so arguments are read only once the fragment has them; a fragment built without the
     * companion invoke fails here.
     */
    internal val type by lazy {
        requireArguments().getSerializable(TypeKey) as MineProductTypeEnum
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSafeAdapter(binding.products, adapter)
        // The empty-layout title depends on the list type.
        binding.emptyLayout.setTitle(
            when (type) {
                MineProductTypeEnum.Product -> "你还没有在售的产品"
                MineProductTypeEnum.Invest -> "你还没有在招商的产品"
                MineProductTypeEnum.Seek -> "你还没有求购的产品"
            }
        )
        viewLifecycleScope.launch {
            // Each binding runs in its own child coroutine, so one suspending collector does not
            // hold up the others.
            repeatOnResumed(this) {
                launch { binding.loading.bindAdapter(this@MineProductContentFragment, adapter) }
                launch { registerForScrollTopWhenRefreshDone(binding.products, adapter) }
                launch { bindEmptyView(adapter, binding.emptyLayout) }
                // The type picks which view-model stream feeds the adapter, and collectLatest
                // drops an unfinished submitData once newer paging data arrives.
                launch {
                    when (type) {
                        MineProductTypeEnum.Product -> viewModel.products
                        MineProductTypeEnum.Invest -> viewModel.invest
                        MineProductTypeEnum.Seek -> viewModel.seek
                    }.collectLatest { adapter.submitData(it) }
                }
            }
        }
    }


    companion object {
        const val TypeKey = "MineProduct#Type"

        /**
         * Puts the type in the arguments bundle, which Android restores with the fragment, so the
         * lazy type read still works after recreation.
         */
        operator fun invoke(type: MineProductTypeEnum) = MineProductContentFragment()
            .apply {
                arguments = bundleOf(TypeKey to type)
            }
    }
}
