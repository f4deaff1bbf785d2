/*
 * Shows reason chips for closing the account, saves the checked chip's label in the graph-shared
 * view model, and navigates onward only once a saved reason is non-empty, else shows a toast.
 */
package kx.feature.mine.account

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentCloseAccountReasonBinding
import kx.ui.navigate
import kx.ui.setup
import kx.ui.toast

@AndroidEntryPoint
class CloseAccountReasonFragment :
    Hilt_CloseAccountReasonFragment<FragmentCloseAccountReasonBinding>(FragmentCloseAccountReasonBinding::inflate) {

    /**
     * Shared across nav_close_account, so the saved reason persists between that graph's screens.
     */
    private val viewModel by hiltNavGraphViewModels<CloseAccountViewModel>(R.id.nav_close_account)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        // Rechecks the chip whose label matches the saved reason; the default empty reason checks
        // none.
        viewModel.uiStateStream.value.reason.let { value ->
            binding.reason.children.forEach { child ->
                if (child is Chip) child.isChecked = (child.text.toString() == value)
            }
        }
        // An empty checkedIds set leaves the saved reason unchanged.
        binding.reason.setOnCheckedStateChangeListener { group, checkedIds ->
            checkedIds.firstOrNull()?.let { id ->
                viewModel.setReason(group.findViewById<Chip>(id).text.toString())
            }
        }
        binding.action.setOnClickListener {
            // Reads the view model, not the chips.
            if (viewModel.uiStateStream.value.reason.isNotEmpty())
                this.navigate(CloseAccountReasonFragmentDirections.actionNextStep())
            else this.toast("选择注销理由")
        }
    }

}
