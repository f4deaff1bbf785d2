/*
 * Lets the user pick one reason chip for a report and stores that chip's label in the
 * InformOnViewModel shared across the nav graph. It moves to the next step only once a reason has
 * been stored. When the view is created, it re-checks the chip matching the stored reason, so
 * returning to this screen keeps the earlier choice.
 */
package kx.system.informon

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kx.system.R
import kx.system.databinding.FragmentInformOnTypeBinding
import kx.ui.navigate
import kx.ui.setup
import kx.ui.toast

@AndroidEntryPoint
class InformOnTypeFragment :
    Hilt_InformOnTypeFragment<FragmentInformOnTypeBinding>(FragmentInformOnTypeBinding::inflate) {

    /**
     * Scoped to the nav_inform_on graph, so the later steps read and extend the same draft.
     */
    private val viewModel: InformOnViewModel by hiltNavGraphViewModels(R.id.nav_inform_on)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)

        val reason = viewModel.uiStateStream.value.reason

        // Check the chip matching the stored reason, uncheck all others
        binding.reason.children.forEach {
            if (it is Chip) {
                // Matching is by label text, so an empty stored reason matches no chip and leaves
                // every chip unchecked.
                it.isChecked = it.text.toString() == reason
            }
        }
        binding.reason.setOnCheckedStateChangeListener { group, checkedIds ->

            checkedIds
                .firstOrNull()
                ?.let {
                    viewModel.setReason(
                        group
                            .findViewById<Chip>(it)
                            .text
                            .toString()
                    )
                }
        }

        binding.action.setOnClickListener {
            // Reads the view model state rather than the chips, so this check follows whatever
            // setReason last stored.
            if (viewModel.uiStateStream.value.reason.isNotEmpty()) {
                navigate(InformOnTypeFragmentDirections.actionNextStep())
            } else {
                toast("选择举报理由")
            }

        }
    }
}
