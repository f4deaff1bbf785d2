/*
 * Shows a paged list of recommended follows: the view model's `recommend` stream is fed into a
 * FollowPagingAdapter bound to the list. Item actions are routed back to the same view model
 * through DefaultFollowActions.
 */
package kx.feature.mine.follow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentRecommendFollowsBinding
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class RecommendFollowsFragment :
    Hilt_RecommendFollowsFragment<FragmentRecommendFollowsBinding>(
        FragmentRecommendFollowsBinding::inflate
    ) {

    private val viewModel: FollowViewModel by viewModels()

    internal val adapter: FollowPagingAdapter = FollowPagingAdapter(true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        setSafeAdapter(binding.follows, adapter)
        // The actions get both the view model and the adapter, so they can reach the data layer
        // and the displayed rows.
        adapter.actions = DefaultFollowActions(viewModel, adapter, "推荐")
        viewLifecycleScope.launch {
            // `collectLatest` cancels a still-running `submitData` when a newer PagingData
            // arrives, so only the newest generation gets displayed.
            viewModel.recommend.collectLatest { adapter.submitData(it) }
        }
    }
}
