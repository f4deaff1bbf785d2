/*
 * Shows a two-wheel category picker whose lists come from the view model and whose wheel positions
 * are sent back to it. Each emitted level-1 or level-2 list replaces the matching adapter's data
 * and re-attaches that adapter to its wheel. The caller receives the chosen pair through
 * resultListener on confirm, or null on cancel or when either level has no current value.
 */
package kx.product.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kx.category.picker.databinding.DialogCategoryPickerBinding
import kx.model.ProductCategory
import kx.ui.viewLifecycleScope
import kx.ui.wheel.ArrayWheelAdapter
import kx.ui.wheel.OnItemSelectedListener
import kx.ui.wheel.WheelView

@AndroidEntryPoint
class CategoryPickerDialog :
    Hilt_CategoryPickerDialog<DialogCategoryPickerBinding>(DialogCategoryPickerBinding::inflate) {
    /**
     * Scoped to this dialog, so it outlives configuration changes.
     */
    private val viewModel: CategoryPickerViewModel by viewModels()

    /**
     * Both adapters are kept for the dialog's life; each new list only swaps their data.
     */
    private val level1Adapter = ArrayWheelAdapter<ProductCategory>()
    private val level2Adapter = ArrayWheelAdapter<ProductCategory>()

    /**
     * Assign before showing; the default drops the result.
     */
    var resultListener: (Pair<ProductCategory, ProductCategory>?) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
        initEvent()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        resultListener(null)
    }

    private fun initEvent() {
        binding.confirm.setOnClickListener {
            // The pair comes from the view model's current values, not from the wheels.
            val category1 = viewModel.level1Stream.value
            val category2 = viewModel.level2Stream.value
            if (category1 != null && category2 != null) {
                resultListener(category1 to category2)
            } else {
                resultListener(null)
            }
            // A plain dismiss does not trigger onCancel, so the listener is not called twice.
            dismiss()
        }
    }

    private fun bindData() {
        binding.level1.textFormatter = CategoryFormatter
        binding.level2.textFormatter = CategoryFormatter

        binding.level1.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                wheelView: WheelView,
                adapter: ArrayWheelAdapter<*>,
                position: Int
            ) {
                // Positions start at zero, as the reset to 0 below shows.
                viewModel.selectLevel1(position)
            }
        })

        binding.level2.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                wheelView: WheelView,
                adapter: ArrayWheelAdapter<*>,
                position: Int
            ) {
                viewModel.selectLevel2(position)
            }
        })

        viewLifecycleScope.launch {
            // collectLatest cancels work on an older list once a newer one arrives.
            viewModel.level1CategoriesStream.collectLatest { categories1 ->
                level1Adapter.data = categories1
                binding.level1.adapter = level1Adapter
            }
        }

        viewLifecycleScope.launch {
            viewModel.level2CategoriesStream.collectLatest { categories2 ->
                level2Adapter.data = categories2
                // Reset the second wheel to the top whenever its list changes
                binding.level2.setSelectedPosition(0)
                binding.level2.adapter = level2Adapter
            }
        }
    }
}
