/*
 * Runs the SMS-code verification step for changing, or in bind mode binding, a phone number. It
 * shares one ViewModel with the other destinations of the nav_change_phone_number graph. The
 * resend button's label and enabled flag are redrawn from the ViewModel's UI state stream, and
 * errors are shown as snackbars. A completed code is sent to changePhone, and the whole graph is
 * popped on success.
 */
package kx.feature.mine.account

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentChangePhoneNumberVerifyBinding
import kx.model.SendSmsState
import kx.ui.setup
import kx.ui.snack
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ChangePhoneNumberVerifyFragment :
    Hilt_ChangePhoneNumberVerifyFragment<FragmentChangePhoneNumberVerifyBinding>(
        FragmentChangePhoneNumberVerifyBinding::inflate
    ) {

    /**
     * Scoped to the navigation graph, so this instance lives as long as that graph stays on the
     * back stack.
     */
    val viewModel: ChangePhoneNumberViewModel by hiltNavGraphViewModels(R.id.nav_change_phone_number)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)

        if (viewModel.bindMode) {
            binding.toolbar.title = "绑定手机号"
        }

        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest { uiState ->
                val sendSmsState = uiState.sendSmsState
                // Only CanSend enables the button, and any other state leaves it unchanged; for
                // example, leftSecond 30 shows "重新发送(30S)".
                if (sendSmsState is SendSmsState.ForbidCountDown) {
                    binding.action.text = "重新发送(${sendSmsState.leftSecond}S)"
                    binding.action.isEnabled = false
                } else if (sendSmsState == SendSmsState.Initialization) {
                    binding.action.text = "重新发送"
                    binding.action.isEnabled = false
                } else if (sendSmsState == SendSmsState.CanSend) {
                    binding.action.text = "重新发送"
                    binding.action.isEnabled = true
                }
            }
        }

        viewLifecycleScope.launch {
            viewModel.errorMessageStream.collectLatest {
                snack(it)
            }
        }

        binding.action.setOnClickListener {
            viewLifecycleScope.launch {
                // Disabled before the suspending call to block double taps. It is re-enabled only
                // on failure, so after a success only the state stream can enable it again.
                binding.action.isEnabled = false
                if (!viewModel.sendSms()) {
                    binding.action.isEnabled = true
                }
            }
        }

        // Deferred with post so focus is requested after the view is laid out.
        binding.code.post {
            binding.code.requestFocus()
        }

        binding.code.onInputDone = { code ->
            viewLifecycleScope.launch {
                // Blocks a second submission while changePhone suspends.
                binding.code.isEnabled = false
                val isSuccess = viewModel.changePhone(code)
                if (isSuccess)
                {

                    toast("修改成功")

                    // Inclusive pop removes the whole change-phone graph, this screen included.
                    findNavController()
                        .popBackStack(R.id.nav_change_phone_number, true)
                }
                binding.code.isEnabled = true
            }
        }
    }
}
