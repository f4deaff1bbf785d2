package kx.feature.seek.manage

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.seek.databinding.FragmentSeekManageListBinding
import kx.ui.bindEmptyView
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class SeekManageListFragment :
    Hilt_SeekManageListFragment<FragmentSeekManageListBinding>(FragmentSeekManageListBinding::inflate) {
    companion object {
        /**
         * Lets callers write SeekManageListFragment(type); the "type" key must match the one read
         * below.
         */
        operator fun invoke(type: SeekType) = SeekManageListFragment().apply {
            this.arguments = bundleOf("type" to type)
        }
    }

    private val type: SeekType by lazy {
        // Arguments must come from invoke. On either API path a missing "type" throws instead of
        // yielding null.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("type", SeekType::class.java)!!
        } else {
            requireArguments().getSerializable("type") as SeekType
        }
    }
    /**
     * Scoped to the parent fragment so sibling lists share one view model. Throws if this fragment
     * is not hosted in another fragment.
     */
    private val viewModel: SeekManageViewModel by viewModels({ requireParentFragment() })
    private val adapter: SeekManageAdapter by lazy {
        SeekManageAdapter(DefaultSeekManageActions(this, viewModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
    }

    private fun initList() {
        binding.emptyLayout.setAction(if (type === SeekType.OnSale) {
            "立即发布"
        } else {
            null
        })
        binding.emptyLayout.setSubtitle(if (type === SeekType.OnSale) {
            "你还没有在求购的产品"
        } else {
            "你还没有已下架的求购"
        })
        setSafeAdapter(binding.products, adapter)
        viewLifecycleScope.launch {
            repeatOnResumed(this) {
                // Each collector suspends indefinitely, so each needs its own coroutine to run
                // alongside the others.
                launch {
                    binding.loading.bindAdapter(this@SeekManageListFragment, adapter)
                }
                launch {
                    registerForScrollTopWhenRefreshDone(binding.products, adapter)
                }
                launch {
                    bindEmptyView(adapter, binding.emptyLayout)
                }
                launch {
                    when (type) {
                        SeekType.OnSale -> {
                            viewModel.onSalePager
                        }
                        SeekType.OffShelve -> {
                            viewModel.offShelvePager
                        }
                    }.collectLatest(adapter::submitData)
                }
            }
        }
    }
}
