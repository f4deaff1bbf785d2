package kx.feature.funds.bills

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kx.common.dataTimeFormatFull
import kx.feature.funds.databinding.FragmentBillsDetailBinding
import kx.model.BillsType
import kx.ui.navigateDeepLink
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.ui.withResumed

@AndroidEntryPoint
class BillsDetailFragment : Hilt_BillsDetailFragment<FragmentBillsDetailBinding>(FragmentBillsDetailBinding::inflate) {

    private val viewModel by viewModels<BillsDetailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)
        binding.commissionTips.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.system.doc/CommissionDescription")
        }

        binding.orderDetail.setOnClickListener {
            // INCOME opens the order as seller and OUT as buyer; any other type leaves the click
            // doing nothing.
            when (viewModel.type) {
                BillsType.INCOME -> findNavController().navigateDeepLink("app://kx.order/${viewModel.orderNumber}?isBuyer=false")
                BillsType.OUT -> findNavController().navigateDeepLink("app://kx.order/${viewModel.orderNumber}?isBuyer=true")
                else -> {}
            }
        }

        viewLifecycleScope.launch {
            // States without a detail are dropped, so the fields keep their last values until a
            // detail arrives.
            withResumed(viewModel.uiStateStream)
                .mapNotNull { it.detail }
                .collectLatest { detail ->
                    binding.amount.text = detail.income.string()
                    // A missing create time sets the text to null, clearing an earlier time.
                    binding.timeValue.text = detail.createTime?.let { dataTimeFormatFull.format(it) }
                    binding.orderNumberValue.text = detail.orderNo
                    binding.sourceValue.text = detail.username
                    binding.amountReceivedValue.text = detail.income.string(true)
                    // Both the label and the value are shown or hidden together, and each branch
                    // sets both, so a later detail without a deposit hides what an earlier one
                    // showed.
                    if (detail.securityDepositAmount != null) {
                        binding.securityDepositValue.isVisible = true
                        binding.securityDeposit.isVisible = true
                        binding.securityDepositValue.text =
                            detail.securityDepositAmount!!.string(true)
                    } else {
                        binding.securityDepositValue.isVisible = false
                        binding.securityDeposit.isVisible = false
                    }
                    binding.commissionValue.text = detail.commission.string(true)
                    binding.commissionInfoValue.text = detail.feeRate
                }
        }

    }
}
