package kx.feature.mine.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.AuthEventHandler
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentChangePhoneNumberBinding
import kx.model.SendSmsState
import kx.ui.addTextChangedStream
import kx.ui.navigate
import kx.ui.setup
import kx.ui.snack
import kx.ui.viewLifecycleScope

/**
 * First step of changing (or binding, in bind mode) the account's phone number: enter the new
 * number and send the code, then the verify step takes the code.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class ChangePhoneNumberFragment :
    Hilt_ChangePhoneNumberFragment<FragmentChangePhoneNumberBinding>(FragmentChangePhoneNumberBinding::inflate) {

    @Inject
    lateinit var authEventHandler: AuthEventHandler

    /** Shared with the verify step through the nav_change_phone_number graph. */
    val viewModel: ChangePhoneNumberViewModel by hiltNavGraphViewModels(R.id.nav_change_phone_number)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        if (viewModel.bindMode) {
            binding.toolbar.title = "绑定手机号"
        }

        binding.phoneValue.editText!!.setText(viewModel.uiStateStream.value.phoneNumber)
        viewLifecycleScope.launch {
            binding.phoneValue.addTextChangedStream().collectLatest {
                viewModel.setPhoneNumber(it.toString())
            }
        }
        viewLifecycleScope.launch {
            viewModel.errorMessageStream.collectLatest { snack(it) }
        }
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest {
                // While a sent code is still counting down, the button goes on to the code step.
                val codeSent = it.sendSmsState is SendSmsState.ForbidCountDown
                binding.action.text = if (codeSent) "输入验证码" else "发送验证码"
                binding.action.isEnabled = it.phoneNumber.length == 11 && it.sendSmsState != SendSmsState.Initialization
                binding.action.setOnClickListener {
                    if (codeSent) navigate(ChangePhoneNumberFragmentDirections.actionVerifyCode()) else sendSms()
                }
            }
        }
        // Signs in again with another account instead of changing this one's number.
        binding.signOther.setOnClickListener {
            authEventHandler.notifyReSignIn()
        }
    }

    private fun sendSms() {
        viewLifecycleScope.launch {
            binding.action.isEnabled = false
            val success = viewModel.sendSms()
            binding.action.isEnabled = true
            if (success) navigate(ChangePhoneNumberFragmentDirections.actionVerifyCode())
        }
    }
}
