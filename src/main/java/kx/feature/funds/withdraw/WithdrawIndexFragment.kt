/*
 * Shows the withdrawable amount and a paged list of withdrawal records from
 * WithdrawIndexViewModel, and turns clicks into navigation. On each resume it calls update and
 * starts child coroutines that collect the amount and the records. The amount collector sets the
 * withdraw button's activated flag, which the click listener later reads to choose between
 * navigating with the current amount and showing a toast.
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
import kx.common.Amount
import kx.feature.funds.databinding.FragmentWithdrawIndexBinding
import kx.ui.navigate
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

@AndroidEntryPoint
class WithdrawIndexFragment : Hilt_WithdrawIndexFragment<FragmentWithdrawIndexBinding>(FragmentWithdrawIndexBinding::inflate) {

    @Inject
    lateinit var wechatService: WechatService

    internal val viewModel by viewModels<WithdrawIndexViewModel>()

    /**
     * The adapter belongs to the fragment rather than the view, so each onViewCreated passes this
     * same instance to setSafeAdapter; a clicked record becomes the detail destination's argument.
     */
    internal val adapter = WithdrawRecordAdapter().apply {
        onItemClickListener = { record ->
            this@WithdrawIndexFragment.findNavController().navigate(WithdrawIndexFragmentDirections.actionWithdrawDetail(record))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        binding.toolbar.setOnMenuItemClickListener {
            wechatService.openService()
            true
        }

        setSafeAdapter(binding.records, adapter)
        binding.actionWithdraw.setOnClickListener { v ->
            if (v.isActivated) {
                // The stream's value is read at click time and passed as the withdraw
                // destination's argument.
                findNavController().navigate(WithdrawIndexFragmentDirections.actionWithdraw(viewModel.amountStream.value))
            } else {
                toast("暂无可提现金额")
            }
        }

        viewLifecycleScope.launch {
            repeatOnResumed {
                // update runs before the collectors below are launched in this block.
                viewModel.update()
                launch {
                    viewModel.amountStream.collectLatest { amount ->
                        binding.withdrawableAmount.setText(amount.string())
                        // The button is activated only for an amount strictly above zero, so a zero
                        // balance leaves it inactive but still clickable.
                        binding.actionWithdraw.isActivated = amount > Amount.ZERO
                    }
                }

                launch {
                    // collectLatest cancels an unfinished submitData when newer paging data
                    // arrives.
                    viewModel.records.collectLatest(adapter::submitData)
                }

                launch {
                    // This runs in its own child coroutine like the collectors above, so if it
                    // suspends it does not hold them up.
                    binding.loading.bindAdapter(this@WithdrawIndexFragment, adapter)
                }
            }
        }
    }
}
