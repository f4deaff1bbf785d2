/*
 * Shows a screen for picking an individual or corporate merchant certification type, then moves on
 * to the matching form. The view model's UI state stream is the single source of truth: clicks on
 * the two type cards call setType, the collector redraws selection, the failure reason and the
 * next button from each emitted state, and the next button reads the latest state again to pick
 * the navigation action.
 */
package kx.feature.merchant.certification

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.feature.merchant.databinding.FragmentMerchantCertificationTypeBinding
import kx.model.MerchantType
import kx.ui.navigate
import kx.ui.setup
import kx.ui.viewLifecycleScope

/**
 * 商户认证类型选择
 */
@AndroidEntryPoint
class MerchantCertificationTypeFragment :
    Hilt_MerchantCertificationTypeFragment<FragmentMerchantCertificationTypeBinding>(FragmentMerchantCertificationTypeBinding::inflate) {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        viewLifecycleScope.launch {
            // collectLatest redraws the whole screen from each state, so the selected looks of the
            // card, title and tips always match the current type.
            viewModel.uiStateStream.collectLatest { state ->
                binding.error.text = "审核失败原因：${state.failureReason}"
                // The failure text is always filled in but only shown when the reason is neither
                // null nor empty.
                binding.error.isVisible = !state.failureReason.isNullOrEmpty()
                binding.individualType.isSelected = state.type == MerchantType.Personal
                binding.individualTitle.isSelected = state.type == MerchantType.Personal
                binding.individualTips.isSelected = state.type == MerchantType.Personal
                // Corporate is matched by type because each click makes a new instance, while
                // Personal is compared as a single value.
                binding.businessType.isSelected = state.type is MerchantType.Corporate
                binding.businessTitle.isSelected = state.type is MerchantType.Corporate
                binding.businessTips.isSelected = state.type is MerchantType.Corporate
                // Next is enabled only once a type is chosen and the agreement flag is true; the
                // agreement flag is not set anywhere in this screen.
                binding.nextStep.isEnabled = state.type !== null && state.agreement
            }
        }
        binding.businessType.setOnClickListener {
            viewModel.setType(MerchantType.Corporate())
        }
        binding.individualType.setOnClickListener {
            viewModel.setType(MerchantType.Personal)
        }
        binding.nextStep.setOnClickListener {
            viewLifecycleScope.launch {
                // Reads the state at click time, so navigation follows the type the view model
                // holds now rather than a value cached in the view.
                viewModel.uiStateStream.first().type.let {
                    when (it) {
                        is MerchantType.Corporate -> {
                            navigate(MerchantCertificationTypeFragmentDirections.actionCorporate())
                        }
                        MerchantType.Personal -> {
                            navigate(MerchantCertificationTypeFragmentDirections.actionPersonal())
                        }
                        // With no type chosen the click does nothing.
                        null -> {}
                    }
                }
            }
        }
    }
}
