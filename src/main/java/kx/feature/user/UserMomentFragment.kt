/*
 * Shows a user's moments in a list fed by a view model shared across the nav_user graph, and sends
 * like taps back to that view model.
 */
package kx.feature.user

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.user.databinding.FragmentUserMomentBinding
import kx.model.Moment
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class UserMomentFragment :
    Hilt_UserMomentFragment<FragmentUserMomentBinding>(FragmentUserMomentBinding::inflate) {

    /**
     * Scoping to the R.id.nav_user graph lets other fragments in that graph share this same view
     * model instance.
     */
    internal val viewModel by hiltNavGraphViewModels<UserIndexViewModel>(R.id.nav_user)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = UserMomentAdapter { likeView: View, moment: Moment ->
            likeView.isEnabled = false
            viewLifecycleScope.launch {
                viewModel.toggleLike(moment)
            }.invokeOnCompletion {
                likeView.isEnabled = true
            }
        }

        setSafeAdapter(binding.momentList, adapter)
        viewLifecycleScope.launch {
            repeatOnResumed(this) {
                // The two children run concurrently, so the loading binding never waits on data
                // collection.
                launch {
                    binding.loading.bindAdapter(this@UserMomentFragment, adapter)
                }
                launch {
                    // collectLatest cancels an unfinished submission when newer data arrives.
                    viewModel.moments.collectLatest { data ->
                        adapter.submitData(data)
                    }
                }
            }
        }
    }
}
