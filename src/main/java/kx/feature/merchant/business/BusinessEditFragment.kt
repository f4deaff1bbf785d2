/*
 * Lets the user pick product categories: each emission of parentStream rebuilds the tabs, a tab
 * click reports its category to the view model, and childrenStream fills the candidate list. The
 * adapter holder keeps the local selection, which is replaced whenever remoteSelected emits. The
 * action button is enabled only while local and remote selections differ, and a click saves the
 * local selection behind a loading dialog.
 */
package kx.feature.merchant.business

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kx.common.R as CoreR
import kx.feature.merchant.databinding.FragmentBusinessEditBinding
import kx.model.ProductCategory
import kx.ui.LoadingDialog
import kx.ui.setSafeAdapter
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class BusinessEditFragment : Hilt_BusinessEditFragment<FragmentBusinessEditBinding>(FragmentBusinessEditBinding::inflate) {

    private val viewModel by viewModels<BusinessEditViewModel>()
    private val adapters = BusinessEditorAdapters()
    /**
     * Lazy because requireContext throws until the fragment is attached, so it cannot run at
     * construction.
     */
    private val loading by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
        setSafeAdapter(binding.preview, adapters.preview)
        setSafeAdapter(binding.candidate, adapters.candidate)

        viewLifecycleScope.launch {
            viewModel.remoteSelected.collectLatest { adapters.selected = LinkedHashSet(it) }
        }

        viewLifecycleScope.launch {
            viewModel.childrenStream.collectLatest { adapters.candidate.data = it.toMutableList() }
        }

        viewLifecycleScope.launch {
            combine(
                adapters.onSelectedChangeFlow, viewModel.remoteSelected
            ) { local, remote ->
                local.size != remote.size || !local.containsAll(remote)
            }.collectLatest {
                binding.action.isEnabled = it
            }
        }

        binding.action.setOnClickListener {
            viewLifecycleScope.launch {
                if (submit()) {
                    toast(CoreR.string.submit_success)
                }
            }
        }
    }

    private fun initTabs() {
        viewLifecycleScope.launch {
            viewModel.parentStream.collectLatest {
                // Clearing first makes each emission replace the tabs rather than append to them.
                binding.tabs.removeAllTabs()
                for (c in it) {
                    addTab(c)
                }
            }
        }
    }

    private fun addTab(productCategory: ProductCategory) {
        binding.tabs.run {
            val t = newTab()
            t.text = productCategory.name
            // A listener on the tab view fires on every click, even on the tab already selected.
            t.view.setOnClickListener { viewModel.selectedParent(productCategory) }
            addTab(t)
        }
    }

    private suspend fun submit(): Boolean {
        loading.show()
        val result = try {
            viewModel.save(adapters.selected)
        } finally {
            loading.dismiss()
        }
        return result
    }

}
