/*
 * Shows a list of moments by feeding the view model's moments flow into an adapter with
 * adapter.submitData, and ties the loading view, empty view and scroll-to-top behaviour to that
 * same adapter. The toolbar menu opens the auto-send screen. The list collectors are started
 * inside repeatOnResumed.
 */
package kx.feature.moment.manage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.moment.databinding.FragmentMomentManageBinding
import kx.ui.bindEmptyView
import kx.ui.navigate
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class MomentManageFragment :
    Hilt_MomentManageFragment<FragmentMomentManageBinding>(FragmentMomentManageBinding::inflate) {

    private val viewModel: MomentManageViewModel by viewModels()

    private val adapter = MomentManageAdapter()

    /**
     * Lazy, so the view model is only read when initList first needs the actions.
     */
    private val action by lazy { DefaultMomentManageActions(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)
        binding.toolbar.setOnMenuItemClickListener {
            navigate(MomentManageFragmentDirections.actionAutoSend())

            // Returning true marks every menu item click as handled.
            return@setOnMenuItemClickListener true
        }

        initList()
    }

    private fun initList() {
        setSafeAdapter(binding.products, adapter)
        adapter.actions = action

        viewLifecycleScope.launch {
            repeatOnResumed {
                // Each collector gets its own launch because a collect suspends and would block
                // the ones after it.
                launch { binding.loading.bindAdapter(this@MomentManageFragment, adapter) }
                launch { registerForScrollTopWhenRefreshDone(binding.products, adapter) }
                launch { bindEmptyView(adapter, binding.emptyLayout) }

                // collectLatest cancels a still-running submitData when newer data arrives.
                launch { viewModel.moments.collectLatest { adapter.submitData(it) } }
            }
        }
    }

}
