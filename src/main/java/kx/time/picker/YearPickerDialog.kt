package kx.time.picker

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.time.picker.databinding.DialogYearPickerBinding
import kx.ui.wheel.ArrayWheelAdapter

// The defaults give the no-argument constructor that the fragment manager re-creates a shown
// dialog with (after a rotation or a process restore); nobody awaits such a dialog's answer.
@AndroidEntryPoint
class YearPickerDialog(yearRange: IntRange = IntRange.EMPTY) :
    Hilt_YearPickerDialog<DialogYearPickerBinding>(DialogYearPickerBinding::inflate) {

    /**
     * Years are listed newest first, so 2020..2023 shows 2023, 2022, 2021, 2020.
     */
    private val adapter = ArrayWheelAdapter(yearRange.toList().reversed())
    var onYearSelectedListener: (Int) -> Unit = {}
    /**
     * Read only in onViewCreated, so set it before the dialog is shown; later changes are not
     * displayed.
     */
    var title = "请选择"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.years.adapter = adapter
        binding.title.text = title
        binding.confirm.setOnClickListener {
            // A re-created dialog's list is empty and has no year to report.
            adapter.selectedItem?.let(onYearSelectedListener)
            dismiss()
        }
    }


}
