/*
 * Runs the first step of closing an account. The apply button continues only once the agreement
 * box is checked. It then asks the view model for a diagnostic, navigates to the next step when
 * that returns true, and shows a toast otherwise. The give-up button pops back.
 */
package kx.feature.mine.account

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentCloseAccountBinding
import kx.ui.navigate
import kx.ui.safePopBackStack
import kx.ui.setSpanText
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class CloseAccountFragment : Hilt_CloseAccountFragment<FragmentCloseAccountBinding>(FragmentCloseAccountBinding::inflate) {

    /**
     * Scoped to the nav_close_account graph, so other screens in that graph get the same instance.
     */
    private val viewModel by hiltNavGraphViewModels<CloseAccountViewModel>(R.id.nav_close_account)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        binding.agreementText.setSpanText(kx.common.R.string.close_account_agreement)
        initNextStep()
        binding.giveUp.setOnClickListener {
            findNavController().safePopBackStack()
        }
    }

    private fun initNextStep() {
        binding.apply.setOnClickListener { v ->
            if (!binding.agreement.isChecked) {
                toast("勾选账户注册协议")
                return@setOnClickListener
            }
            viewLifecycleScope.launch {
                // Disabled while the check suspends, so repeated taps cannot launch overlapping
                // checks; it is re-enabled after either result.
                v.isEnabled = false
                if (viewModel.closeAccountDiagnostic()) {
                    navigate(CloseAccountFragmentDirections.actionNextStep())
                } else {
                    toast("不符合注销条件")
                }
                v.isEnabled = true
            }
        }
    }
}
