/*
 * Shows a bottom sheet that lists items, with one row optionally checked. A tap on a row reports
 * that item through onItemClickListener and closes the sheet, and a cancel reports null. The inner
 * Adapter reads items and the listener straight from the outer dialog and keeps only its own
 * selected index. A change to that index sends payload-tagged change notices, so the payload-aware
 * bind redraws only the check marks.
 */
package kx.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.common.DisplayText
import kx.common.setOnClickListener
import kx.ui.databinding.DialogBottomPickerBinding
import kx.ui.databinding.ItemBottomPickerBinding

/**
 * Passes the tapped item to onItemClickListener, or null when the sheet is cancelled, so a caller
 * always gets an answer. The defaults give the no-argument constructor that the fragment manager
 * re-creates a shown sheet with (after a rotation or a process restore); nobody awaits its answer.
 */
internal class BottomPickerDialog<T : DisplayText>(
    val title: String = "",
    val items: List<T> = emptyList(),
    val selected: Int? = null,
    val onItemClickListener: (T?) -> Unit = {}
) : BindingBottomSheetDialogFragment<DialogBottomPickerBinding>(DialogBottomPickerBinding::inflate) {

    // Created with the dialog, before any view exists, so it holds only the initial index; items
    // and the listener are read when rows are bound.
    private val adapter = Adapter(selected)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSafeAdapter(binding.list, adapter)
        binding.title.text = title
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the sheet is cancelled, for example by back or an outside tap; dismiss()
        // after a row tap does not reach onCancel, so a tap reports just the item.
        onItemClickListener(null)
    }

    private inner class Adapter(selected: Int?) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        /**
         * Setting a new index refreshes the old row and the new row, for example 2 to 5 refreshes
         * rows 2 and 5; a null on either side skips that row.
         */
        var selected: Int? = selected
            set(value) {
                val old = field
                field = value
                if (old != null) notifyItemChanged(old, true)
                if (value != null) notifyItemChanged(value, true)
            }

        inner class ViewHolder(binding: ItemBottomPickerBinding) :
            BindingViewHolder<ItemBottomPickerBinding>(binding) {
            fun setTitle(text: String) {
                binding.name.text = text
            }

            fun setCheck(isChecked: Boolean) {
                binding.checked.isChecked = isChecked
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemBottomPickerBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.setTitle(item.text.string(holder.binding.root.context))
            holder.setCheck(position == selected)
            // Set again on every bind, so a recycled row reports the item now at its position.
            holder.binding.setOnClickListener {
                onItemClickListener(item)
                dismiss()
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            // An empty payload list means a full bind through the two-argument overload; any
            // payload, such as the true from the selected setter, only updates the check mark.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                holder.setCheck(position == selected)
            }
        }
    }

}
