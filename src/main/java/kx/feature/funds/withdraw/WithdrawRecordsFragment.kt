/*
 * Shows a list of withdrawal records that the view model supplies, navigates to a record's detail
 * when a row is tapped, and opens the WeChat service from the toolbar menu. The records flow is
 * pushed into the adapter, and the loading view is bound to the same adapter.
 */
package kx.feature.funds.withdraw

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.funds.databinding.FragmentWithdrawRecordsBinding
import kx.ui.navigate
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

@AndroidEntryPoint
class WithdrawRecordsFragment :
    Hilt_WithdrawRecordsFragment<FragmentWithdrawRecordsBinding>(FragmentWithdrawRecordsBinding::inflate) {

    @Inject
    lateinit var wechatService: WechatService

    private val viewModel by viewModels<WithdrawRecordsViewModel>()

    /**
     * The adapter is built once per fragment instance, and its click handler looks up the nav
     * controller only when a row is tapped.
     */
    private val adapter = WithdrawRecordAdapter().apply {
        onItemClickListener = { data ->
            findNavController().navigate(WithdrawRecordsFragmentDirections.actionWithdrawDetail(data))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        // Any toolbar menu item opens the WeChat service
        binding.toolbar.setOnMenuItemClickListener {
            wechatService.openService()
            // Returning true marks the menu click as handled.
            true
        }
        setSafeAdapter(binding.records, adapter)

        viewLifecycleScope.launch {
            repeatOnResumed {
                // Each collector runs in its own child coroutine, so the loading binding does not
                // wait for the records collection to finish.
                launch {
                    // collectLatest cancels a still-suspended submitData when newer records
                    // arrive.
                    viewModel.records.collectLatest {
                        adapter.submitData(it)
                    }
                }

                launch {
                    binding.loading.bindAdapter(this@WithdrawRecordsFragment, adapter)
                }
            }
        }
    }
}
