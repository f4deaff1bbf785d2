package kx.feature.funds.bills

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.funds.databinding.FragmentBillsBinding
import kx.model.BillsType
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService
import javax.inject.Inject

@AndroidEntryPoint
class BillsFragment :
    Hilt_BillsFragment<FragmentBillsBinding>(FragmentBillsBinding::inflate) {

    @Inject
    lateinit var wechatService: WechatService

    private val viewModel by viewModels<BillsViewModel>()
    private val adapter = BillsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)
        binding.toolbar.setOnMenuItemClickListener {
            wechatService.openService()
            true
        }

        setSafeAdapter(binding.bills, adapter)

        // A fixed default filter hides the filter button
        val hasDefaultFilter = viewModel.defaultFilter != null
        binding.filterButton.isVisible = !hasDefaultFilter

        // Only the two deposit filters get their own title; the other filters and no default
        // filter share the generic title.
        val fixedTitle = when (viewModel.defaultFilter) {
            BillsType.DEPOSIT -> "定金"
            BillsType.SECURITY_DEPOSIT -> "保证金"
            else -> "账单"
        }
        binding.toolbar.title = fixedTitle

        binding.filterButton.setOnClickListener {
            viewLifecycleScope.launch {
                // The dialog opens on the current filter; a null result leaves the filter
                // unchanged.
                BillsFilterDialog.pick(this@BillsFragment, viewModel.filterStream.value)
                    ?.let(viewModel::setFilter)
            }
        }

        viewLifecycleScope.launch {
            repeatOnResumed(this) {
                launch {
                    // collectLatest cancels a pending submitData when a newer paging stream
                    // arrives, so only the latest filter's data is shown.
                    viewModel.bills.collectLatest(adapter::submitData)
                }
                launch {
                    viewModel.filterStream.collectLatest {
                        binding.filterButton.text = it.text()
                    }
                }
                launch {
                    registerForScrollTopWhenRefreshDone(binding.bills, adapter)
                }
            }
        }
    }

    /**
     * The when has no else branch, so a new BillsType value will not compile until it gets a label
     * here.
     */
    private fun BillsType.text(): String = when (this) {
        BillsType.DEPOSIT -> "定金"
        BillsType.SECURITY_DEPOSIT -> "保证金"
        BillsType.INCOME -> "收入"
        BillsType.OUT -> "支出"
    }

}
