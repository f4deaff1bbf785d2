/*
 * Shows the products held by the shared user ViewModel in a list. Once the view exists, the
 * adapter is attached to productList. Two coroutines then run together: one ties the loading view
 * to the adapter, and the other passes each products value to the adapter.
 */
package kx.feature.user

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.user.databinding.FragmentUserProductBinding
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class UserProductFragment : Hilt_UserProductFragment<FragmentUserProductBinding>(
    FragmentUserProductBinding::inflate
) {

    /**
     * Scoped to the R.id.nav_user graph, so every fragment in that graph gets this same instance.
     */
    private val viewModel by hiltNavGraphViewModels<UserIndexViewModel>(R.id.nav_user)

    private val adapter = UserProductAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productList = binding.productList
        setSafeAdapter(productList, adapter)

        viewLifecycleScope.launch {
            repeatOnResumed {
                launch {
                    binding.loading.bindAdapter(this@UserProductFragment, adapter)
                }
                launch {
                    // collectLatest cancels the work for an older value when a newer one arrives.
                    viewModel.products.collectLatest {
                        adapter.submitData(it)
                    }
                }
            }
        }
    }
}
