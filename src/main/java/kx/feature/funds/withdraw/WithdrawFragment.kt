/*
 * Runs a withdrawal screen where the user picks a bank card, types an amount and submits it
 * through WithdrawViewModel. Each edit to the amount field is parsed and sent to the view model.
 * While resumed, the view model's UI state stream redraws the card label, the withdrawable hint
 * and the fill-or-clear button. Submitting is refused locally when the amount exceeds the
 * withdrawable total. Otherwise a loading dialog wraps the submit, and the screen pops itself on
 * success.
 */
package kx.feature.funds.withdraw

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.bankCardNumberFormat
import kx.common.log
import kx.common.setupInputPrice
import kx.common.toAmountOrNull
import kx.feature.funds.databinding.FragmentWithdrawBinding
import kx.model.BankCard
import kx.nav.navigateForResult
import kx.ui.LoadingDialog
import kx.ui.addTextChangedStream
import kx.ui.repeatOnResumed
import kx.ui.safePopBackStack
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class WithdrawFragment :
    Hilt_WithdrawFragment<FragmentWithdrawBinding>(FragmentWithdrawBinding::inflate) {

    private val viewModel: WithdrawViewModel by viewModels()

    /**
     * Lazy, so requireContext() runs only on first use, once the fragment is attached; the same
     * dialog is reused for every submit.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        binding.amountInput.setupInputPrice()

        binding.action.setOnClickListener {
            // Reads the state's current value at click time; an amount equal to the withdrawable
            // total, or zero, passes this check.
            if (viewModel.uiStateStream.value.amount > viewModel.uiStateStream.value.withdrawable) {
                toast("请输入有效的提现金额")
                return@setOnClickListener
            }
            viewLifecycleScope.launch {
                loadingDialog.show()
                // The finally block dismisses the dialog even if submit throws or the coroutine is
                // cancelled; an exception still propagates. A false result shows nothing and stays
                // on the screen.
                val result = try {
                    viewModel.submit()
                } finally {
                    loadingDialog.dismiss()
                }
                if (result) {
                    toast("提现成功")
                    findNavController().safePopBackStack()
                }
            }
        }

        binding.bankCardLayout.setOnClickListener {
            lifecycleScope.launch {
                val bankCard =
                    findNavController().navigateForResult<BankCard?>(this@WithdrawFragment, "app://kx.mine.bankcard")
                // A null result leaves the chosen card unchanged.
                bankCard ?: return@launch
                viewModel.setBankCard(bankCard)
            }
        }

        viewLifecycleScope.launch {
            repeatOnResumed {
                launch {
                    viewModel.uiStateStream.collectLatest {
                        // With no card in the state, the card labels keep whatever they showed
                        // before.
                        if (it.bankCard != null) {
                            it.bankCard.log()
                            binding.bankCardName.text = it.bankCard.bankName
                            binding.bankCardNumber.text =
                                "（${it.bankCard.cardNo.bankCardNumberFormat(true)}）"
                        }

                        if (it.amount > it.withdrawable) {
                            binding.maxAmount.text = "超出可提现金额"
                            binding.allAction.text = "删除"
                            binding.allAction.setTextColor(Color.parseColor("#CB251E"))
                            // The listener is replaced on each emission so the button always acts
                            // on the latest state.
                            binding.allAction.setOnClickListener {
                                binding.amountInput.setText("")
                            }
                        } else {
                            binding.maxAmount.text = "可提现金额" + it.withdrawable.string(true)
                            binding.allAction.text = "全部提现"
                            binding.allAction.setTextColor(Color.parseColor("#3483F4"))
                            binding.allAction.setOnClickListener { _ ->
                                binding.amountInput.setText(it.withdrawable.string(false))
                                // Places the cursor after the filled-in text.
                                binding.amountInput.setSelection(binding.amountInput.text.length)
                            }
                        }
                    }
                }
                launch {
                    binding.amountInput.addTextChangedStream().collectLatest {
                        // Unparseable or empty text, such as a cleared field, becomes Amount.ZERO
                        // rather than being ignored.
                        viewModel.setAmount(it.toString().toAmountOrNull() ?: Amount.ZERO)
                    }
                }
            }
        }
    }
}
