/*
 * Shows specification values as selectable rows with optional remove buttons. Assigning data or
 * editable redraws every row. Assigning selected redraws only the old and new selected rows, and
 * calls onItemSelectedListener when the new value is found in data. Tapping a row assigns selected
 * through the holder. The remove button forwards to onItemRemoveButtonClickListener unless that
 * row is currently selected, in which case it shows a toast. Selection is matched by value string,
 * not by position.
 */
package kx.product.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kx.category.picker.databinding.ItemSpecificBinding
import kx.common.R
import kx.model.Specification
import kx.ui.BindingViewHolder
import kx.ui.toast

class SpecificationAdapter : RecyclerView.Adapter<SpecificationAdapter.ItemViewHolder>() {

    /**
     * Created from the parent's context on the first onCreateViewHolder and reused for later
     * holders.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * 是否可编辑
     */
    var editable: Boolean = false
        set(value) {
            if (field != value) {
                field = value

                notifyDataSetChanged()
            }
        }

    var selected: String? = null
        set(value) {
            // The old index has to be found before field is overwritten, and the new one after, so
            // both rows can be refreshed.
            if (field != value) {
                // 取消之前选中的
                val selectedIndex = data.indexOfFirst { it.value == field }

                field = value

                val newSelectedIndex = data.indexOfFirst { it.value == field }

                if (selectedIndex >= 0) {
                    notifyItemChanged(selectedIndex)
                }
                if (newSelectedIndex >= 0) {
                    notifyItemChanged(newSelectedIndex)

                    // Reached only when the new value exists in data, so assigning a value absent
                    // from data updates the state without notifying the listener.
                    onItemSelectedListener(field!!)
                }
            }
        }

    var data: List<Specification> = emptyList()
        set(value) {
            // List equality compares elements, so assigning an equal list skips the full refresh.
            if (field != value) {
                field = value

                notifyDataSetChanged()
            }
        }

    var onItemSelectedListener: (String) -> Unit = {}

    var onItemRemoveButtonClickListener: (Specification) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
                layoutInflater = it
            },
            parent = parent
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    /**
     * Declared inner so that bind can read and assign the adapter's selected and editable.
     */
    inner class ItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<ItemSpecificBinding>(
        binding = ItemSpecificBinding.inflate(layoutInflater, parent, false)
    ) {

        fun bind(specification: Specification) {
            binding.specific.text = specification.value

            // Routes through the selected setter, which refreshes the affected rows and fires the
            // listener.
            binding.specific.setOnClickListener { selected = specification.value }

            binding.specific.isSelected = selected == specification.value

            binding.remove.isVisible = editable && specification.deletable

            binding.remove.setOnClickListener {
                // Evaluated at click time against the current selection, so the selected value
                // cannot be removed from the list.
                if (selected == specification.value) {
                    binding.root.context.toast(R.string.can_not_delete_this_item)
                } else {
                    onItemRemoveButtonClickListener(specification)
                }
            }
        }
    }
}
