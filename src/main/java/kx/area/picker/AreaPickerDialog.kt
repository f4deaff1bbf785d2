/*
 * Lets a fragment suspend until the user picks a province, a city and optionally an area from
 * three wheels in a dialog. `pickAreas` opens the dialog and returns the first list the dialog
 * reports. Inside the dialog, each wheel passes its selection to the view model. Each list stream
 * from the view model refills one wheel and selects its first entry. Confirm sends the chosen
 * levels, and cancelling sends an empty list.
 */
package kx.area.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.area.picker.databinding.DialogAreaPickerBinding
import kx.common.PickerScope
import kx.model.Area
import kx.ui.viewLifecycleScope
import kx.ui.wheel.ArrayWheelAdapter
import kx.ui.wheel.OnItemSelectedListener
import kx.ui.wheel.WheelView

context(Fragment)
/**
 * Returns up to three areas when `showArea` is true and up to two otherwise. It returns an empty
 * list when the dialog is cancelled.
 */
suspend fun PickerScope.pickAreas(showArea: Boolean = true): List<Area> {
    // first() returns the first selection and cancels the flow; awaitClose holds it open until
    // then, and a caller cancelled first takes the sheet away with it.
    return callbackFlow {
        // Each call shows its own new dialog.
        val dialog = AreaPickerDialog()
        dialog.onAreaSelectedListener = {
            trySend(it)
        }
        // This must be set before `show`, because the dialog reads it when its view is created.
        dialog.showArea = showArea
        dialog.show(childFragmentManager, "AreaPickerDialog")
        awaitClose {
            dialog.dismissAllowingStateLoss()
        }
    }.first()
}

@AndroidEntryPoint
class AreaPickerDialog : Hilt_AreaPickerDialog<DialogAreaPickerBinding>(DialogAreaPickerBinding::inflate) {

    private val viewModel by viewModels<AreaPickerViewModel>()
    private val provinceAdapter = ArrayWheelAdapter<Area>()
    private val cityAdapter = ArrayWheelAdapter<Area>()
    private val areaAdapter = ArrayWheelAdapter<Area>()

    /**
     * When false, the third wheel is hidden and its selection is left out of the confirmed list.
     */
    var showArea = false
    var onAreaSelectedListener: (List<Area>) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.level1.apply {
            setTextFormatter(AreaTextFormatter)
        }
        binding.level2.apply {
            setTextFormatter(AreaTextFormatter)
        }
        binding.level3.apply {
            setTextFormatter(AreaTextFormatter)
        }
        binding.level3.isVisible = showArea
        binding.level1.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                // The item is cast to a nullable `Area`, so the view model may receive null.
                viewModel.selectedProvince(adapter.getItem(position) as Area?)
            }
        })
        binding.level2.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                viewModel.selectedCity(adapter.getItem(position) as Area?)
            }
        })
        binding.level3.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                viewModel.selectedArea(adapter.getItem(position) as Area?)
            }
        })
        viewLifecycleScope.launch {
            // `collectLatest` cancels the block for an older list when a newer one arrives.
            viewModel.provincesStream.collectLatest {
                provinceAdapter.setData(it)
                binding.level1.setAdapter(provinceAdapter)
                binding.level1.setSelectedPosition(0)
                // After the wheel is reset to position 0, the view model is told the same first
                // item. It is told null when the list is empty.
                viewModel.selectedProvince(it.firstOrNull())
            }
        }
        viewLifecycleScope.launch {
            viewModel.citiesStream.collectLatest {
                cityAdapter.setData(it)
                binding.level2.setAdapter(cityAdapter)
                binding.level2.setSelectedPosition(0)
                viewModel.selectedCity(it.firstOrNull())
            }
        }
        viewLifecycleScope.launch {
            viewModel.areasStream.collectLatest {
                areaAdapter.setData(it)
                binding.level3.setAdapter(areaAdapter)
                binding.level3.setSelectedPosition(0)
                viewModel.selectedArea(it.firstOrNull())
            }
        }
        binding.confirm.setOnClickListener {
            // `listOfNotNull` drops levels with no selection. For example, a chosen province and
            // city with a null area yields two items.
            val areas = if (showArea) {
                listOfNotNull(
                    viewModel.selectedProvinceStream.value,
                    viewModel.selectedCityStream.value,
                    viewModel.selectedAreaStream.value
                )
            } else {
                listOfNotNull(
                    viewModel.selectedProvinceStream.value,
                    viewModel.selectedCityStream.value,
                )
            }
            // The result is reported before `dismiss`, so `pickAreas` receives it while its flow
            // is still open.
            onAreaSelectedListener(areas)
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling, such as by back or an outside touch, reports an empty list, which
        // `pickAreas` returns as its result.
        onAreaSelectedListener(emptyList())
        super.onCancel(dialog)
    }
}
