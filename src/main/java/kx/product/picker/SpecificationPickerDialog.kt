/*
 * Lets a fragment ask the user for a package, quantity and unit specification, and suspends until
 * a choice or a cancel arrives. pickSpecifications wraps SpecificationPickerDialog in a
 * callbackFlow, shows it as a child dialog and returns the first value that its onResultListener
 * sends. The dialog binds three lists, one per SpecificationType, to filtered slices of the view
 * model's specification list. The view model's selected state drives the current text and the
 * confirm button. Adding goes through an InputDialog and deleting through each adapter's remove
 * button, both as suspend calls on the view model.
 */
package kx.product.picker

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.category.picker.databinding.DialogSpecificPickerBinding
import kx.common.PickerScope
import kx.model.Specification
import kx.model.SpecificationType
import kx.model.Specifications
import kx.ui.InputDialog
import kx.ui.setSafeAdapter
import kx.ui.toast
import kx.ui.viewLifecycleScope

context(Fragment)
suspend fun PickerScope.pickSpecifications(specifications: Specifications? = null): Specifications? {
    // first() takes the first value sent and then cancels the flow; awaitClose keeps the producer
    // block suspended until then.
    return callbackFlow<Specifications?> {
        val dialog = SpecificationPickerDialog().apply {
            this.specifications = specifications
            onResultListener = { trySend(it) }
        }
        dialog.show(this@Fragment.childFragmentManager, "SpecificationPickerDialog")
        awaitClose()
    }.first()
}

/**
 * 规格选择
 */
@AndroidEntryPoint
internal class SpecificationPickerDialog :
    Hilt_SpecificationPickerDialog<DialogSpecificPickerBinding>(DialogSpecificPickerBinding::inflate) {

    /**
     * The initial selection; it is only read in onViewCreated, so it must be set before the dialog
     * is shown.
     */
    var specifications: Specifications? = null

    private val viewModel by viewModels<SpecificationPickerViewModel>()

    /**
     * Gets null on cancel, or the chosen triple when confirm is pressed with a valid selection.
     */
    var onResultListener: (Specifications?) -> Unit = {}

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onResultListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.packingSpecifications.bindItems(SpecificationType.PACKAGE, specifications?.pkg)
        binding.quantities.bindItems(SpecificationType.QUANTITY, specifications?.quantity)
        binding.units.bindItems(SpecificationType.UNIT, specifications?.unit)

        // Seeds the view model's selection so that the current text and confirm state reflect the
        // preselected values from the start.
        viewModel.changeSelected(specifications)

        binding.addPackingSpecification.setOnClickListener { addSpecification(SpecificationType.PACKAGE) }
        binding.addQuantity.setOnClickListener { addSpecification(SpecificationType.QUANTITY) }
        binding.addUnit.setOnClickListener { addSpecification(SpecificationType.UNIT) }

        viewLifecycleScope.launch {
            viewModel.selectedStream.collectLatest { state ->
                binding.currentValue.text = state.displayText
                binding.confirm.isEnabled = state.valid
            }
        }
        viewLifecycleScope.launch {
            combine(viewModel.editableCountStream, viewModel.editableStream) { count, editable ->
                count to editable
            }.collectLatest { (count, editable) ->
                binding.editable.isVisible = count > 0 || editable
                binding.editable.text = if (editable) "完成" else "编辑"
            }
        }
        binding.editable.setOnClickListener { viewModel.toggleEditable() }
        binding.confirm.setOnClickListener {
            // Reads the current value directly instead of collecting, so the result matches what
            // the confirm button's enabled state was derived from.
            val selected = viewModel.selectedStream.value
            if (selected.valid) {
                onResultListener(
                    Specifications(selected.pkg!!, selected.quantity!!, selected.unit!!)
                )
            }
            // An invalid selection dismisses without sending any result.
            dismiss()
        }
    }

    private fun addSpecification(@SpecificationType type: Int) {
        InputDialog(
            "添加规格",
            if (type == SpecificationType.QUANTITY) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT,
            8
        ).apply {
            onResultListener = { value ->
                if (value != null) {
                    // Runs in the input dialog's view scope; the toast is shown on the picker
                    viewLifecycleScope.launch {
                        // A false return from the view model means the value was not added.
                        if (!viewModel.addSpecification(value, type)) {
                            this@SpecificationPickerDialog.toast("添加失败")
                        }
                    }
                }
            }
        }.show(childFragmentManager, null)
    }

    /**
     * Each list shows only items of its own type and re-renders whenever the specifications or the
     * edit mode change.
     */
    private fun RecyclerView.bindItems(@SpecificationType type: Int, selectedName: String?) {
        val adapter = SpecificationAdapter().apply {
            onItemRemoveButtonClickListener = ::deleteSpecification
        }
        setSafeAdapter(adapter)
        adapter.onItemSelectedListener = {
            viewModel.changeSelected(type, it)
        }
        adapter.selected = selectedName
        viewLifecycleScope.launch {
            combine(
                viewModel.specificationsStream.map { list ->
                    list.filter { it.type == type }
                },
                viewModel.editableStream
            ) { items, editable ->
                items to editable
            }.collectLatest { (items, editable) ->
                adapter.data = items
                // With no preselected name, the first item is highlighted in the adapter only; the
                // view model's selection is not changed here.
                if (adapter.selected == null) {
                    adapter.selected = items.firstOrNull()?.value
                }
                adapter.editable = editable
            }
        }
    }

    private fun deleteSpecification(specification: Specification) {
        viewLifecycleScope.launch {
            // The adapters are not updated here; the removal shows up through
            // specificationsStream.
            viewModel.deleteSpecification(specification)
        }
    }
}
