/*
 * Builds the account settings screen. It sets up the toolbar and keeps the add-bank-card row's
 * visibility in step with the view model's certification flag. It also wires two clicks, one to a
 * deep link and one to a generated navigation action.
 */
package kx.feature.mine.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentAccountSettingsBinding
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.setup
import kx.ui.viewLifecycleScope

/** 账号设置: the bank cards (shown once the merchant certification succeeded) and the payment setting. */
@AndroidEntryPoint
class AccountSettingsFragment :
    Hilt_AccountSettingsFragment<FragmentAccountSettingsBinding>(FragmentAccountSettingsBinding::inflate) {

    private val viewModel by viewModels<AccountSettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        // Each emitted flag shows or hides the add-bank-card row, so false keeps it hidden, and
        // collectLatest drops work on an older value once a newer one arrives.
        viewLifecycleScope.launch {
            viewModel.certificationSuccess.collectLatest { binding.addBankCard.isVisible = it }
        }
        binding.addBankCard.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.mine.bankcard")
        }
        binding.paymentSetting.setOnClickListener {
            navigate(AccountSettingsFragmentDirections.actionPaymentSetting())
        }
    }
}
