/*
 * Sign-in screen that mirrors an activity-scoped auth state stream onto a phone field, an
 * agreement checkbox and a single sign-in button. Taps on the method switches, phone edits and
 * checkbox changes only update the view model, and its state stream then drives visibility, button
 * label, enablement and click action. The Wechat path signs in and finishes the activity, or opens
 * the profile-filling destination first for new users who still need it. The phone path sends a
 * code and then navigates to the verification-code destination with the phone held in state.
 */
package kx.feature.auth

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.R
import kx.common.destinations
import kx.common.toolBox
import kx.feature.auth.databinding.FragmentSignInBinding
import kx.model.SendSmsState
import kx.route.fillUserProfile
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.addTextChangedStream
import kx.ui.navigate
import kx.ui.setSpanText
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class SignInFragment :
    Hilt_SignInFragment<FragmentSignInBinding>(FragmentSignInBinding::inflate) {
    /**
     * Scoped to the host activity, so the state, including the typed phone, outlives this
     * fragment's view and is what initInput writes back into the field.
     */
    private val viewModel: SignInViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // Back closes the whole activity rather than popping this fragment.
            requireActivity().finishAfterTransition()
        }
        initSignInMethods()
        initSignInAction()
        initAgreement()
        initInput()
    }

    private fun initAgreement() {
        with(binding) {
            agreementText.setSpanText(R.string.sign_in_agreement)
        }
    }

    /**
     * isInvisible keeps the phone row's layout space while hiding it, whereas isVisible = false
     * also removes the space. The Phone branch sets no label, because initSignInAction sets it
     * from the SMS state right after this call.
     */
    private fun changeSignInMethod(method: SignInMethod) {
        with(binding) {
            when (method) {
                SignInMethod.Wechat -> {
                    phoneLabel.isInvisible = true
                    phoneValue.isInvisible = true
                    signIn
                        .apply {
                            setIconResource(kx.ui.R.drawable.ic_wechat_1)
                            text = "微信注册登录"
                        }
                    signInWithWechat.isVisible = false
                    signInWithPhone.isVisible = true
                }

                SignInMethod.Phone -> {
                    phoneLabel.isInvisible = false
                    phoneValue.isInvisible = false
                    signIn
                        .apply {
                            icon = null
                        }
                    signInWithWechat.isVisible = true
                    signInWithPhone.isVisible = false
                }

                else -> Unit
            }
        }
    }

    /**
     * Clicks change no views directly; the new method reaches the UI only through the state
     * collector in initSignInAction.
     */
    private fun initSignInMethods() {
        with(binding) {
            signInWithWechat.setOnClickListener {
                viewModel.changeSignInMethod(SignInMethod.Wechat)
            }
            signInWithPhone.setOnClickListener {
                viewModel.changeSignInMethod(SignInMethod.Phone)
            }
        }
    }

    /**
     * Each emission reapplies the method layout and rebinds the one sign-in button, and
     * setOnClickListener replaces the previous listener, so only one action is ever bound.
     */
    private fun initSignInAction() {
        viewLifecycleScope.launch {
            viewModel.authUiStateStream.collectLatest {
                changeSignInMethod(it.method)
                with(binding) {
                    otherSignInMethod.isVisible = !it.appIsInAudit
                    // 设定登录方法
                    when (it.method) {
                        SignInMethod.Wechat ->  {
                            signIn.apply {
                                isEnabled = it.agreement
                                setOnClickListener { actionSignInWechat() }
                            }
                        }

                        SignInMethod.Phone ->  {
                            when (it.sendSmsState) {
                                is SendSmsState.ForbidCountDown -> {
                                    signIn.apply {
                                        text = "输入验证码"
                                        // Only an 11-character phone with the agreement checked
                                        // enables the button: "1380013800" has 10 characters and
                                        // leaves it disabled. In this state the button opens code
                                        // entry without sending a new code.
                                        isEnabled = it.phone.length == 11 && it.agreement
                                        setOnClickListener { actionInputVerifyCode() }
                                    }
                                }

                                SendSmsState.Initialization -> {
                                    signIn.apply {
                                        text = "发送验证码"
                                        // Disabled whatever the phone or agreement values are.
                                        isEnabled = false
                                        setOnClickListener { actionSendVerifyCode() }
                                    }
                                }

                                SendSmsState.CanSend -> {
                                    signIn.apply {
                                        text = "发送验证码"
                                        isEnabled = it.phone.length == 11 && it.agreement
                                        setOnClickListener { actionSendVerifyCode() }
                                    }
                                }

                                else -> Unit
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun actionSignInWechat() {
        // Disabled during the request so repeated taps cannot start parallel sign-ins, then
        // re-enabled whether or not it succeeded.
        binding.signIn.isEnabled = false
        statisticsEvent(Event.SignIn("微信一键登录"))
        lifecycleScope.launch {
            val signInResult = viewModel.signInWechat()
            binding.signIn.isEnabled = true
            if (signInResult.isSuccess) {
                val user = viewModel.checkNeedFillUserProfile()
                // Finishing and navigating wait until the fragment is resumed. A null user, or
                // newUser true with needFill false, takes the plain finishAfterTransition branch.
                lifecycle.withResumed {
                    launch {
                        if (user?.newUser == true && user.needFill) {
                            toolBox.destinations.fillUserProfile(user)
                            requireActivity().finish()
                        } else {
                            requireActivity().finishAfterTransition()
                        }
                    }
                }
            }
        }
    }

    private fun actionSendVerifyCode() {
        viewLifecycleScope.launch {
            val result = viewModel.sendVerifyCode()
            // A false result keeps the user on this screen.
            if (result) actionInputVerifyCode()
        }
    }

    private fun actionInputVerifyCode() {
        // Passes the phone from the latest state value, not the field's text.
        navigate(
            SignInFragmentDirections
                .actionVerificationCode(viewModel.authUiStateStream.value.phone)
        )
    }

    private fun initInput() {
        // Restores the stored phone before the text collector starts.
        binding.phoneValue.editText!!.setText(viewModel.authUiStateStream.value.phone)
        viewLifecycleScope.launch {
            binding.phoneValue.editText!!.addTextChangedStream().collectLatest {
                viewModel.updateInputPhone(it.toString())
            }
        }
        viewLifecycleScope.launch {
            viewModel.authUiStateStream.collectLatest {
                // The inequality check stops a loop: an edit updates state, the state echoes the
                // same text back, and no setText runs. Only a phone changed elsewhere is written
                // in.
                if (it.phone != binding.phoneValue.editText?.text?.toString()) {
                    binding.phoneValue.editText!!.setText(it.phone)
                    if (it.phone.isNotEmpty()) {
                        // Selecting the whole number lets the next keystroke replace it.
                        binding.phoneValue.editText!!.selectAll()
                    }
                }
            }
        }
        // The agreement flag gates sign-in button enablement in initSignInAction.
        binding.agreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateAgreement(isChecked)
        }
    }
}
