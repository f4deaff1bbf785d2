/*
 * Lets the user enter a phone number for closing the account, then either send an SMS code or move
 * on to the next step. The view model is shared across the nav_close_account graph, so the number
 * and the send state carry over between steps. Typing writes into the view model, and its state
 * stream sets the single action button's label, enabled flag and click handler. sendSms disables
 * the button while the request runs and navigates only when it succeeds.
 */
package kx.feature.mine.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentCloseAccountPhoneInputBinding
import kx.model.SendSmsState
import kx.ui.addTextChangedStream
import kx.ui.navigate
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class CloseAccountPhoneInputFragment :
    Hilt_CloseAccountPhoneInputFragment<FragmentCloseAccountPhoneInputBinding>(FragmentCloseAccountPhoneInputBinding::inflate) {
    /**
     * Scoped to the navigation graph rather than to this fragment, so later steps of the flow see
     * the same instance.
     */
    val viewModel by hiltNavGraphViewModels<CloseAccountViewModel>(R.id.nav_close_account)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)

        // Restores the stored number before the text listener starts, so returning to this screen
        // shows it with the cursor placed at the end.
        binding.phoneValue.editText!!.setText(viewModel.uiStateStream.value.phoneNumber)
        binding.phoneValue.editText!!.setSelection(viewModel.uiStateStream.value.phoneNumber.length)
        viewLifecycleScope.launch {
            // Each edit pushes the raw text into the view model, which re-emits uiStateStream and
            // so re-evaluates the button below.
            binding.phoneValue.addTextChangedStream().collectLatest {
                viewModel.setPhoneNumber(it.toString())
            }
        }
        viewLifecycleScope.launch {
            viewModel.errorMessageStream.collectLatest {
                toast(it)
            }
        }
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest {
                // Under ForbidCountDown the button skips sending and navigates straight on. Under
                // CanSend it sends. Both need exactly 11 characters, so a 10-character number
                // leaves it disabled.
                when (val s = it.sendSmsState) {
                    is SendSmsState.ForbidCountDown -> {
                        binding.action.text = "输入验证码"
                        binding.action.isEnabled = it.phoneNumber.length == 11
                        binding.action.setOnClickListener {
                            navigate(CloseAccountPhoneInputFragmentDirections.actionNextStep())
                        }
                    }

                    SendSmsState.Initialization -> {
                        binding.action.text = "发送验证码"
                        // Initialization keeps the button disabled whatever number is typed.
                        binding.action.isEnabled = false
                        binding.action.setOnClickListener {
                            sendSms()
                        }
                    }

                    SendSmsState.CanSend -> {
                        binding.action.text = "发送验证码"
                        binding.action.isEnabled = it.phoneNumber.length == 11
                        binding.action.setOnClickListener {
                            sendSms()
                        }
                    }
                }
            }
        }
    }

    fun sendSms() {
        viewLifecycleScope.launch {
            // Disabled to block repeated taps while the request runs. It is re-enabled on both
            // outcomes, though the state collector may set it again.
            binding.action.isEnabled = false
            val success = viewModel.sendSms()
            if (success) {
                binding.action.isEnabled = true
                navigate(CloseAccountPhoneInputFragmentDirections.actionNextStep())
            } else {
                binding.action.isEnabled = true
            }
        }
    }
}
