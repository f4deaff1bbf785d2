/*
 * Feeds the view model's seeks flow into a UserSeekAdapter for the seek list and binds the loading
 * view to that same adapter.
 */
package kx.feature.user

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.user.databinding.FragmentUserSeekBinding
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class UserSeekFragment : Hilt_UserSeekFragment<FragmentUserSeekBinding>(
    FragmentUserSeekBinding::inflate
) {

    /**
     * Scoped to the nav_user graph, so fragments in that graph share one instance.
     */
    internal val viewModel by hiltNavGraphViewModels<UserIndexViewModel>(R.id.nav_user)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = UserSeekAdapter()
        binding.seekList.setSafeAdapter(adapter)
        viewLifecycleScope.launch {
            repeatOnResumed {
                // Separate child coroutines let both collections run side by side instead of one
                // waiting on the other.
                launch {
                    binding.loading.bindAdapter(this@UserSeekFragment, adapter)
                }
                launch {
                    // collectLatest cancels an unfinished submitData once a newer value arrives.
                    viewModel.seeks.collectLatest(adapter::submitData)
                }
            }
        }
    }
}
