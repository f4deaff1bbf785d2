package kx.feature.funds.withdraw

import android.os.Bundle
import android.view.View
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kx.common.dataTimeFormatFull
import kx.feature.funds.databinding.FragmentWithdrawDetailBinding
import kx.model.WithdrawState
import kx.ui.setup

@AndroidEntryPoint
class WithdrawDetailFragment :
    Hilt_WithdrawDetailFragment<FragmentWithdrawDetailBinding>(FragmentWithdrawDetailBinding::inflate) {

    private val args by navArgs<WithdrawDetailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)

        // The record is never null here: parsing the args throws first if it is missing or null.
        args.record.also { withdrawRecord ->
            binding.title.text = "提现-${withdrawRecord.bankName}（${withdrawRecord.bankCardNumber.substring(max(0, withdrawRecord.bankCardNumber.length - 4))}）"
            binding.amount.text = withdrawRecord.amount.string()
            binding.amount2Value.text = withdrawRecord.amount.string()
            binding.bankCardValue.text = withdrawRecord.bankName
            binding.orderNumberValue.text = withdrawRecord.orderNo
            binding.timeValue.text = dataTimeFormatFull.format(withdrawRecord.createTime)
            binding.stateValue.text = withdrawRecord.status.text()
        }
    }

    /**
     * The when is exhaustive, so a new WithdrawState constant fails compilation until it gets a
     * label here.
     */
    private fun WithdrawState.text(): String = when (this) {
        WithdrawState.REQUEST_RECEIVE -> "请求已接收"
        WithdrawState.REQUEST_ACCEPT -> "请求已受理"
        WithdrawState.REMITING -> "银行正在处理中"
        WithdrawState.SUCCESS -> "提现成功"
        WithdrawState.FAIL -> "提现失败"
    }

}
