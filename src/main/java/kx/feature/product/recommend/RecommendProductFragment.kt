/*
 * Shows a paged list of recommended products. When the view is created, the toolbar's back button
 * pops the navigation stack, the adapter is attached to the list, and the view model's pager is
 * collected into the adapter. Each PagingData the pager emits replaces what the list shows.
 */
package kx.feature.product.recommend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.product.databinding.FragmentRecommendProductBinding
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

/**
 * 推荐商品
 */
@AndroidEntryPoint
class RecommendProductFragment : Hilt_RecommendProductFragment<FragmentRecommendProductBinding>(
    FragmentRecommendProductBinding::inflate
) {

    private val viewModel by viewModels<RecommendProductViewModel>()

    internal val adapter = RecommendProductAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().safePopBackStack()
        }
        setSafeAdapter(binding.list, adapter)
        viewLifecycleScope.launch {
            // With collectLatest, a newer PagingData cancels the previous submitData call, so only
            // the latest stream feeds the adapter.
            viewModel.pager.collectLatest { adapter.submitData(it) }
        }
    }
}
