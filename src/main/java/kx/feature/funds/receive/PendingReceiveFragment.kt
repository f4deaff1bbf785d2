/*
 * Shows a paged list of pending receipts and the total pending-receive amount, both supplied by
 * PendingReceiveViewModel. The records stream goes into PendingReceiveAdapter, and the loading
 * view and the scroll-to-top-after-refresh behaviour are bound to that same adapter. The amount
 * text is rendered from the UI state stream.
 */
package kx.feature.funds.receive

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.funds.databinding.FragmentPendingReceiveBinding
import kx.tips.FundsPendingReceiptTips
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class PendingReceiveFragment :
    Hilt_PendingReceiveFragment<FragmentPendingReceiveBinding>(FragmentPendingReceiveBinding::inflate) {
    /**
     * Scoped to this fragment through viewModels(), so its streams outlive configuration changes.
     */
    private val viewModel: PendingReceiveViewModel by viewModels()

    internal val adapter = PendingReceiveAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setup()
        // Any menu item click shows the pending-receipt tips and returns true to consume the
        // event.
        binding.toolbar.setOnMenuItemClickListener {
            FundsPendingReceiptTips.show()
            true
        }

        setSafeAdapter(binding.records, adapter)

        viewLifecycleScope.launch {
            repeatOnResumed {
                // Each collector gets its own child coroutine, so the four run side by side
                // instead of the first suspending the rest.
                launch {
                    // collectLatest abandons work on an older records value once a newer one
                    // arrives.
                    viewModel.records.collectLatest {
                        adapter.submitData(it)
                    }
                }

                launch {
                    binding.loading.bindAdapter(this@PendingReceiveFragment, adapter)
                }

                launch {
                    registerForScrollTopWhenRefreshDone(binding.records, adapter)
                }

                launch {
                    viewModel.uiStateStream.collectLatest {
                        binding.receiveAmount.text = it.pendingReceive.string()
                    }
                }
            }
        }
    }
}
