/*
 * Shows one of two paged product lists, picked by an InvestType stored in the fragment arguments.
 * The view model is scoped to the parent fragment, so sibling list fragments share it, and the
 * adapter's actions are wired to that shared model. Once the view exists, it sets the empty-layout
 * text for the type and starts concurrent jobs for loading state, empty view, scroll-to-top and
 * the pager data. Instances should come from the companion invoke so the argument exists before
 * type is first read.
 */
package kx.feature.invest.manage

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.invest.databinding.FragmentInvestManageListBinding
import kx.ui.bindEmptyView
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class InvestManageListFragment :
    Hilt_InvestManageListFragment<FragmentInvestManageListBinding>(FragmentInvestManageListBinding::inflate) {

    /**
     * Reading type throws if the arguments or the "type" entry are missing.
     */
    val type: InvestType by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable("type", InvestType::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("type") as InvestType
        }
    }

    /**
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    val viewModel by viewModels<InvestManageViewModel>(ownerProducer = { requireParentFragment() })

    val adapter by lazy {
        InvestManageAdapter().also { it.actions = DefaultInvestManageActions(this, viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
    }

    private fun initList() {
        setSafeAdapter(binding.products, adapter)
        viewLifecycleScope.launch {
            repeatOnResumed {
                binding.emptyLayout.setAction(if (type == InvestType.OnSale) "立即发布" else null)
                binding.emptyLayout.setSubtitle(if (type == InvestType.OnSale) "你还没有在招商的产品" else "你还没有已下架的招商")
                launch { binding.loading.bindAdapter(this@InvestManageListFragment, adapter) }
                launch { bindEmptyView(adapter, binding.emptyLayout) }
                launch { registerForScrollTopWhenRefreshDone(binding.products, adapter) }
                // collectLatest cancels an unfinished submitData when the pager emits again; the
                // when covers both types.
                launch {
                    when (type) {
                        InvestType.OnSale -> viewModel.onSalePager
                        InvestType.OffShelve -> viewModel.offShelvePager
                    }.collectLatest(adapter::submitData)
                }
            }
        }
    }

    companion object {

        /**
         * The "type" key here must match the key read by type.
         */
        operator fun invoke(type: InvestType) = InvestManageListFragment().also {
            it.arguments = bundleOf("type" to type)
        }
    }
}
