/*
 * Shows the invests flow from a view model shared across the nav_user graph in the invest list,
 * collecting it only while resumed and binding the loading view to the same adapter.
 */
package kx.feature.user

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.user.databinding.FragmentUserInvestBinding
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class UserInvestFragment :
    Hilt_UserInvestFragment<FragmentUserInvestBinding>(FragmentUserInvestBinding::inflate) {

    /**
     * Scoped to the nav_user graph, so destinations in that graph share this instance.
     */
    private val viewModel by hiltNavGraphViewModels<UserIndexViewModel>(R.id.nav_user)
    private val adapter = UserInvestAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSafeAdapter(binding.investList, adapter)
        viewLifecycleScope.launch {
            repeatOnResumed(this) {
                launch { binding.loading.bindAdapter(this@UserInvestFragment, adapter) }
                // collectLatest cancels an unfinished submitData when newer data arrives.
                launch { viewModel.invests.collectLatest { adapter.submitData(it) } }
            }
        }
    }
}
