/*
 * Shows a paged product grid for one category. Collection starts in init through lifecycleScope:
 * it waits for the first resume, so the view and binding made in onViewCreated already exist.
 * Then, while started, three coroutines run side by side: one registers the scroll-to-top after a
 * refresh, one feeds pager pages into the adapter, and one binds the loading view. The companion
 * invoke stores the category in the arguments under TYPE_KEY.
 */
package kx.feature.seek.items

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.seek.R
import kx.feature.seek.databinding.FragmentSeekProductsContentBinding
import kx.model.ProductCategory
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter

@AndroidEntryPoint
class SeekProductsContentFragment :
    Hilt_SeekProductsContentFragment<FragmentSeekProductsContentBinding>(
        FragmentSeekProductsContentBinding::inflate,
    ) {

    private val viewModel by viewModels<SeekProductsContentViewModel>()

    private val adapter = SeekProductAdapter()

    init {
        lifecycleScope.launch {
            // Wait until the fragment has been resumed once before starting collection.
            lifecycle.withResumed {
            }
            repeatOnStarted {
                launch {
                    registerForScrollTopWhenRefreshDone(binding.list, adapter)
                }
                launch {
                    // collectLatest cancels an unfinished submission when the pager emits a new
                    // value.
                    viewModel.pager.collectLatest(adapter::submitData)
                }
                launch {
                    binding.loading.bindAdapter(this@SeekProductsContentFragment, adapter)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
    }

    private fun initList() {
        // The span count comes from resources, so it can differ by configuration qualifiers.
        val spanCount = requireContext().resources.getInteger(R.integer.product_grid_span)
        binding.list.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            // The lookup uses the same span count, so it and the layout manager agree.
            spanSizeLookup = adapter.buildSpanLookup(spanCount)
        }
        binding.list.setSafeAdapter(adapter)
    }

    companion object {

        /**
         * Lets callers write SeekProductsContentFragment(category); the category lives in
         * arguments, so it survives fragment recreation.
         */
        operator fun invoke(category: ProductCategory): SeekProductsContentFragment {
            return SeekProductsContentFragment().apply {
                arguments = bundleOf(TYPE_KEY to category)
            }
        }

        /**
         * Anything reading the category back must use this same key.
         */
        const val TYPE_KEY = "category"

    }

}
