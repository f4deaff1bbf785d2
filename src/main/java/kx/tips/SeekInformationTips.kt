/*
 * Bottom sheet that shows a quantity and a list of areas. The companion show stores both in the
 * fragment arguments, and onViewCreated reads them back into the binding.
 */
package kx.tips

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kx.tips.databinding.TipsSeekInformationBinding
import kx.ui.BindingBottomSheetDialogFragment

class SeekInformationTips : BindingBottomSheetDialogFragment<TipsSeekInformationBinding>(TipsSeekInformationBinding::inflate) {

    companion object {
        private const val EXTRA_QUANTITY = "extra_quantity"
        private const val EXTRA_AREAS = "extra_areas"

        context(Fragment)
        fun show(quantity: Int, areas: List<String>) {
            SeekInformationTips().apply {
                // The areas are copied into an ArrayList so the value can be kept in the Bundle
                // and read back with getStringArrayList.
                arguments = bundleOf(
                    EXTRA_QUANTITY to quantity,
                    EXTRA_AREAS to ArrayList(areas),
                )
            }.show(this@Fragment.parentFragmentManager, "SeekInformationTips")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val areas = requireArguments().getStringArrayList(EXTRA_AREAS)
        // getInt returns 0 when the key is missing.
        val quantity = requireArguments().getInt(EXTRA_QUANTITY)
        binding.quantityValue.text = quantity.toString()
        // For areas ["A", "B"] this shows "A | B"; a missing list sets the text to null.
        binding.areaValue.text = areas?.joinToString(" | ")

    }

}
