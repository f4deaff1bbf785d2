/*
 * Runs the phone-code step of closing an account. It mirrors the view model's SMS send state onto
 * the resend button and shows each error message as a toast. When a code is entered, it asks the
 * user to confirm before calling closeAccount. The view model is scoped to the nav_close_account
 * graph, so fragments in that graph share it and its state. On success it logs a statistics event
 * and pops back to the graph's start destination.
 */
package kx.feature.mine.account

import android.os.Bundle
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentCloseAccountPhoneVerifyBinding
import kx.model.SendSmsState
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.alert
import kx.ui.isPositive
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class CloseAccountPhoneVerifyFragment :
    Hilt_CloseAccountPhoneVerifyFragment<FragmentCloseAccountPhoneVerifyBinding>(
        FragmentCloseAccountPhoneVerifyBinding::inflate
    ) {

    private val viewModel by hiltNavGraphViewModels<CloseAccountViewModel>(R.id.nav_close_account)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        viewLifecycleScope.launch {
            // collectLatest cancels the handling of an older state when a newer one arrives, so
            // the button always reflects the latest state.
            viewModel.uiStateStream.collectLatest {
                when (val state = it.sendSmsState) {
                    is SendSmsState.ForbidCountDown -> {
                        // For example, leftSecond = 30 shows "重新发送(30S)" with the button disabled.
                        binding.action.text = "重新发送(${state.leftSecond}S)"
                        binding.action.isEnabled = false
                    }
                    // Initialization keeps the button disabled like the countdown does; only
                    // CanSend enables it.
                    SendSmsState.Initialization -> {
                        binding.action.text = "重新发送"
                        binding.action.isEnabled = false
                    }
                    SendSmsState.CanSend -> {
                        binding.action.text = "重新发送"
                        binding.action.isEnabled = true
                    }
                }
            }
        }
        viewLifecycleScope.launch {
            viewModel.errorMessageStream.collectLatest {
                toast(it)
            }
        }
        binding.action.setOnClickListener {
            viewLifecycleScope.launch {
                // Disabling before the suspend call blocks double taps; on success the state
                // stream decides when the button comes back.
                binding.action.isEnabled = false
                if (!viewModel.sendSms()) {
                    binding.action.isEnabled = true
                }
            }
        }
        // post defers focus until the view has been attached and laid out.
        binding.code.post {
            binding.code.requestFocus()
        }
        binding.code.onInputDone = { code ->
            viewLifecycleScope.launch {
                // Input stays disabled while the dialog and request are pending, so a second code
                // can't start another close.
                binding.code.isEnabled = false
                if (!confirmDialog()) {
                    binding.code.isEnabled = true
                    return@launch
                }
                val isClosed = viewModel.closeAccount(code)
                if (isClosed) {
                    statisticsEvent(Event.CloseAccount(viewModel.uiStateStream.value.reason))
                    toast("已提提交申请，待审核")
                    findNavController().run {
                        // With inclusive = false the start destination stays and everything above
                        // it is removed.
                        popBackStack(graph.startDestinationId, false)
                    }
                }
                binding.code.isEnabled = true
            }
        }
    }

    /**
     * Suspends until a button is chosen; since cancelable is false, only the positive button
     * yields true.
     */
    private suspend fun confirmDialog(): Boolean {
        val content = buildSpannedString {
            append("1.申请注销后，示例App将直接完成账号注销核查和处理。\n\n")
            append("2.注销后，该账号的所有信息，包括圈子、评论、关注关系、私聊关系及聊天记录等，均将清除且无法恢复，请谨慎操作。\n\n")
            append("3.注销成功后，该手机号可以重新注册，生成的账号为一个全新账号，不包含账号的任何信息。")
        }
        return requireContext().alert {
            title("警告")
            message(content)
            positive(kx.common.R.string.confirm)
            negative(kx.common.R.string.cancel)
            cancelable(false)
        }.isPositive()
    }
}
