/*
 * Bottom sheet that shows a list of area names on one line. The companion show puts the list into
 * the fragment arguments, which survive re-creation, and onViewCreated reads it back from there.
 */
package kx.tips

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kx.tips.databinding.TipsInvestAreaBinding
import kx.ui.BindingBottomSheetDialogFragment

class InvestAreasTips : BindingBottomSheetDialogFragment<TipsInvestAreaBinding>(
    TipsInvestAreaBinding::inflate
) {

    companion object {
        private const val EXTRA_AREAS = "extra_areas"
        context(Fragment)
        fun show(areas: List<String>) {
            InvestAreasTips().apply {
                arguments = bundleOf(EXTRA_AREAS to ArrayList(areas))
            }.show(parentFragmentManager, "InvestAreasTips")
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val areas = requireArguments().getStringArrayList(EXTRA_AREAS)
        // A missing list leaves the text null, so nothing is shown; for example ["A", "B"] is
        // shown as "A | B".
        binding.areaValue.text = areas?.joinToString(" | ")
    }
}
