/*
 * Runs the verification-code step of sign-in, sharing the activity-scoped SignInViewModel with the
 * rest of the flow. It collects authUiStateStream to set the resend button's label and enabled
 * state. A tap on that button asks the view model for another code. When the code input reports
 * completion, it logs a statistics event, signs in with the code and finishes the activity on
 * success.
 */
package kx.feature.auth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.withResumed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.auth.databinding.FragmentVerificationCodeBinding
import kx.model.SendSmsState
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class VerificationCodeFragment :
    Hilt_VerificationCodeFragment<FragmentVerificationCodeBinding>(
        FragmentVerificationCodeBinding::inflate,
    ) {

    /**
     * activityViewModels gives the same instance to every fragment of this activity.
     */
    private val viewModel: SignInViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        viewLifecycleScope.launch {
            // collectLatest drops handling of an older state once a newer one arrives. Any other
            // send state leaves the button as it is.
            viewModel.authUiStateStream.collectLatest { state ->
                when (val sendSmsState = state.sendSmsState) {
                    is SendSmsState.ForbidCountDown -> {
                        // The label carries the remaining seconds; for example, leftSecond 42
                        // shows 42S. The button stays disabled until CanSend arrives.
                        binding.sendSmsCode.text = "重新发送(${sendSmsState.leftSecond}S)"
                        binding.sendSmsCode.isEnabled = false
                    }

                    SendSmsState.Initialization -> {
                        binding.sendSmsCode.text = "重新发送"
                        binding.sendSmsCode.isEnabled = false
                    }

                    SendSmsState.CanSend -> {
                        binding.sendSmsCode.text = "重新发送"
                        binding.sendSmsCode.isEnabled = true
                    }

                    else -> {}
                }
            }
        }
        binding.sendSmsCode.setOnClickListener { v ->
            viewLifecycleScope.launch {
                // Disabled before the suspending call to block repeated taps. It is re-enabled
                // only when sendVerifyCode returns false, so after a successful send the countdown
                // from the stream controls the button.
                v.isEnabled = false
                viewModel.sendVerifyCode().let {
                    v.isEnabled = !it
                }
            }
        }
        binding.code.onInputDone = { code ->
            statisticsEvent(Event.SignIn("手机号"))
            viewLifecycleScope.launch {
                // The input is locked while sign-in runs so the same code is not submitted twice,
                // and it is unlocked whatever the result.
                binding.code.isEnabled = false
                val result = viewModel.signInWithPhone(code)
                binding.code.isEnabled = true
                if (result) {
                    // withResumed suspends until the fragment is at least resumed, so the activity
                    // is not finished while the screen is not in the foreground.
                    this@VerificationCodeFragment.lifecycle.withResumed {
                        requireActivity().finishAfterTransition()
                    }
                }
            }
        }
    }
}
