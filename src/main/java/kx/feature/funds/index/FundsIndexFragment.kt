/*
 * Shows the funds overview screen, drawing the totals, the pending amounts, the bank card count
 * and the latest withdrawal from the view model's uiStateStream, and offering shortcuts to the
 * related funds screens. A fixed grid of icon menus, toolbar menu items and clickable statistics
 * each navigate with the fragment's NavController. The statistic click handlers read the current
 * value of the state stream when they are tapped instead of keeping a copy, so they act only once
 * a Normal state has arrived. Rendering runs in a collection that restarts whenever the view
 * resumes.
 */
package kx.feature.funds.index

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.distanceDisplayTime
import kx.feature.funds.R
import kx.feature.funds.databinding.FragmentFundsIndexBinding
import kx.items.IconMenuAdapter
import kx.model.BillsType
import kx.model.IconMenu
import kx.tips.FundsPendingReceiptTips
import kx.tips.FundsSettleTips
import kx.ui.viewLifecycleScope
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.wechat.WechatService

@AndroidEntryPoint
class FundsIndexFragment : Hilt_FundsIndexFragment<FragmentFundsIndexBinding>(FragmentFundsIndexBinding::inflate) {
    @Inject
    lateinit var wechatService: WechatService

    private val viewModel by viewModels<FundsIndexViewModel>()

    /**
     * Six entries with ids 1 to 6, each holding its own click lambda. Because findNavController is
     * looked up inside each lambda, it is only called when an item is tapped, after the view
     * exists.
     */
    private val menus = IconMenuAdapter(arrayOf(
        IconMenu(1, "保证金管理", kx.ui.R.drawable.ic_rmb1) {
            findNavController().navigate(FundsIndexFragmentDirections.actionBills(BillsType.SECURITY_DEPOSIT.toString()))
        },
        IconMenu(2, "定金管理", kx.ui.R.drawable.ic_deposit) {
            findNavController().navigate(FundsIndexFragmentDirections.actionBills(BillsType.DEPOSIT.toString()))
        },
        IconMenu(3, "银行卡管理", kx.ui.R.drawable.ic_bank_card) {
            findNavController().navigateDeepLink("app://kx.mine.bankcard")
        },
        IconMenu(4, "账单", kx.ui.R.drawable.ic_bills) {
            findNavController().navigate(FundsIndexFragmentDirections.actionBills())
        },
        IconMenu(5, "提现记录", kx.ui.R.drawable.ic_records) {
            findNavController().navigate(FundsIndexFragmentDirections.actionWithdrawRecords())
        },
        IconMenu(6, "手续费计算规则", kx.ui.R.drawable.ic_rmb2) {
            findNavController().navigateDeepLink("app://kx.system.doc/CommissionDescription")
        }
    ))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        // The toolbar menu listener is installed before the grid adapter is attached.
        initMenu()
        setSafeAdapter(this, binding.tools, menus)
        binding.settleStatisticsHelp.setOnClickListener {
            FundsSettleTips.show()
        }
        binding.receiveStatisticsHelp.setOnClickListener {
            FundsPendingReceiptTips.show()
        }
        listOf(
            binding.withdrawStatistics,
            binding.withdrawStatisticsLabel,
            binding.actionWithdraw,
        ).forEach { view ->
            view.setOnClickListener {
                // If the state is not yet Normal, or statistics or pendingWithdrawAmount is null,
                // the tap does nothing. Otherwise the amount is passed as the withdraw
                // destination's argument.
                val state = viewModel.uiStateStream.value
                if (state is UiState.Normal) {
                    state.statistics?.pendingWithdrawAmount?.also {
                        findNavController().navigate(FundsIndexFragmentDirections.actionWithdraw(it))
                    }
                }
            }
        }
        listOf(
            binding.bankCardStatisticsLabel,
            binding.bankCardStatistics
        ).forEach { view ->
            view.setOnClickListener {
                // The bank card destination needs no data from the state, but the check still
                // ignores taps while the screen is loading.
                val state = viewModel.uiStateStream.value
                if (state is UiState.Normal) {
                    findNavController().navigateDeepLink("app://kx.mine.bankcard")
                }
            }
        }
        listOf(
            binding.receiveStatistics,
            binding.receiveStatisticsLabel,
        ).forEach { view ->
            view.setOnClickListener {
                val state = viewModel.uiStateStream.value
                if (state is UiState.Normal) {
                    findNavController().navigate(FundsIndexFragmentDirections.actionPendingReceive())
                }
            }
        }
        // Unlike the statistic shortcuts, this link to the bills list does not depend on the
        // current state.
        binding.actionItemWithdrawDetail.setOnClickListener {
            findNavController().navigate(FundsIndexFragmentDirections.actionBills())
        }
        viewLifecycleScope.launch {
            // The collection is restarted on each resume, so the newest state is drawn again when
            // the screen returns. collectLatest abandons drawing a state once a newer one arrives.
            repeatOnResumed {
                launch {
                    viewModel.uiStateStream.collectLatest { state ->
                        binding.content.isVisible = state.isInitDone
                        binding.loading.isVisible = !state.isInitDone
                        if (state is UiState.Normal) {
                            state.statistics.apply {
                                // A Normal state must carry statistics here. A null value makes
                                // the !! throw instead of silently skipping the render.
                                this!!
                                binding.totalAmount.text = totalAmount.string()
                                binding.settleStatistics.text = settleAmount.string()
                                binding.withdrawStatistics.text = pendingWithdrawAmount.string()
                                binding.receiveStatistics.text = pendingReceiveAmount.string()
                                binding.bankCardStatistics.text = cardNum.toString()
                                withdraw.apply {
                                    // With no withdraw record the whole latest-withdrawal row is
                                    // hidden, so its text fields are left untouched and are not
                                    // shown.
                                    binding.lastWithdrawLayout.isVisible = this != null
                                    if (this != null) {
                                        binding.itemInfo.text = bank
                                        binding.itemAmount.text = amount.string()
                                        binding.itemTime.text = time.distanceDisplayTime()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initMenu() {
        // Returning false for an unrecognised item id leaves the click unhandled, so other
        // handlers may still process it. The two known ids fall through to true.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_service -> wechatService.openService()
                R.id.menu_setting -> findNavController().navigate(FundsIndexFragmentDirections.actionSettings())
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }
}
