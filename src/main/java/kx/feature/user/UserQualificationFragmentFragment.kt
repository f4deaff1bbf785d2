/*
 * Shows qualification items from the UserIndexViewModel in productList, and shows the empty view
 * whenever the list has no entries. onViewCreated attaches the adapter first. It then collects
 * viewModel.qualifications through withResumed, inside viewLifecycleScope. Each emission replaces
 * adapter.items in full, and collectLatest drops any earlier update that is still being handled.
 */
package kx.feature.user

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.user.databinding.FragmentUserQualificationBinding
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope
import kx.ui.withResumed

@AndroidEntryPoint
class UserQualificationFragmentFragment : Hilt_UserQualificationFragmentFragment<FragmentUserQualificationBinding>(FragmentUserQualificationBinding::inflate) {


    /**
     * Scoped to the nav_user navigation graph, so this instance is shared with the graph's other
     * destinations instead of being owned by this fragment alone.
     */
    private val viewModel by hiltNavGraphViewModels<UserIndexViewModel>(R.id.nav_user)

    private val adapter = UserQualificationFragmentAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSafeAdapter(binding.productList, adapter)

        viewLifecycleScope.launch {
            withResumed(viewModel.qualifications).collectLatest {
                adapter.items = it
                binding.empty.isVisible = it.isEmpty()
            }
        }
    }
}
