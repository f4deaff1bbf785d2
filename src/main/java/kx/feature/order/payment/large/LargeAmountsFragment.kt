package kx.feature.order.payment.large

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kx.bank.picker.payingBank
import kx.common.destinations
import kx.common.pickers
import kx.common.toolBox
import kx.data.payment.PreparePayment
import kx.feature.order.databinding.FragmentLargeAmountsBinding
import kx.model.OrderState
import kx.model.PayingBank
import kx.ui.Fragment
import kx.ui.confirmAlert
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.web.web

@AndroidEntryPoint
class LargeAmountsFragment :
    Hilt_LargeAmountsFragment<FragmentLargeAmountsBinding>(FragmentLargeAmountsBinding::inflate) {

    internal val viewModel: LargeAmountsViewModel by viewModels()

    private val bankFieldAdapter = BankFieldAdapter()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)

        binding.toolbar.setOnMenuItemClickListener {
            web(
                toolBox.destinations,
                "https://help.example/question/large_payment.html"
            )
            true
        }

        initAction()

        setSafeAdapter(binding.bankFields, bankFieldAdapter)

        viewLifecycleScope.launch {
            viewModel.uiStateStream
                .distinctUntilChangedBy {
                    it.payingBank
                }
                .filter {
                    it.payingBank != null
                }
                .collectLatest {
                    // The filter above ensures payingBank is non-null here. collectLatest drops an
                    // unfinished update when a newer bank arrives.
                    updateBank(it.content, it.payingBank!!)
                }
        }
    }

    internal fun updateBank(
        largeAmounts: PreparePayment.LargeAmounts,
        payingBank: PayingBank
    ) {
        binding.bank.text = payingBank.name

        bankFieldAdapter.update(largeAmounts, payingBank)
    }

    private fun initAction() {
        binding.bank.setOnClickListener {
            // This runs in the fragment's scope, not the view's, so the pick is tied to the
            // fragment. A null result keeps the current bank.
            lifecycleScope.launch {
                viewModel.payingBank = payingBank(toolBox.pickers) ?: return@launch
            }
        }

        binding.check.setOnClickListener {
            viewLifecycleScope.launch {
                // The button is disabled while the check runs, to stop repeat checks. A failed
                // check shows nothing and just re-enables it.
                it.isEnabled = false

                viewModel.check().onSuccess {
                    showCheckResult(it)
                }

                it.isEnabled = true
            }
        }
    }

    internal fun showCheckResult(@OrderState state: Int) {
        // State 3 keeps the user on this screen. State 9 and every other state pop back after
        // confirmAlert returns, so any unlisted state is treated as paid.
        when (state) {
            3 -> viewLifecycleScope.launch {
                requireContext().confirmAlert(
                    "暂时没有查询到结果",
                    "当前没有查询到交易结果，如确认转账成功请耐心等待～",
                    "知道了",
                    null
                )
            }

            9 -> viewLifecycleScope.launch {
                requireContext().confirmAlert(
                    "订单已关闭",
                    "该订单已关闭请重新下单～"
                )

                findNavController().safePopBackStack()
            }

            else -> viewLifecycleScope.launch {
                requireContext().confirmAlert(
                    "恭喜，已支付成功！",
                    "当前订单将转为待发货状态可点击查看订单查看详情～"
                )

                findNavController().safePopBackStack()
            }
        }
    }

}
