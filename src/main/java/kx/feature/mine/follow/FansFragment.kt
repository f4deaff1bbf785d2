/*
 * Shows the followers list as a paged RecyclerView. Page data comes from the view model's
 * followMes stream, collected through withStarted and handed to the adapter, and item button taps
 * go through DefaultFollowActions back to the same view model and adapter.
 */
package kx.feature.mine.follow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kx.feature.mine.databinding.FragmentFansBinding
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.ui.withStarted

@AndroidEntryPoint
class FansFragment : Hilt_FansFragment<FragmentFansBinding>(FragmentFansBinding::inflate) {
    private val viewModel: FollowViewModel by viewModels()
    private val adapter = FollowPagingAdapter(true, "回关")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        setSafeAdapter(binding.follows, adapter)
        adapter.actions = DefaultFollowActions(viewModel, adapter, "粉丝")

        // With no item animator, RecyclerView runs no add, remove or change animations when rows
        // update.
        binding.follows.itemAnimator = null
        viewLifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest snapshot is shown.
            this@FansFragment.withStarted(viewModel.followMes).collectLatest {
                adapter.submitData(it)
            }
        }
    }
}
