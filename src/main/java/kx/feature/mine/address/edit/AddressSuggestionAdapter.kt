/*
 * Shows address suggestions as rows in a RecyclerView and reports a tapped row through
 * onAddressClickListener. Each row shows the entry's name and address. Assigning a new suggestions
 * list redraws every row. The first view holder creates the LayoutInflater, and later holders
 * reuse it.
 */
package kx.feature.mine.address.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.common.setOnClickListener
import kx.feature.mine.databinding.ItemAddressSuggestionBinding
import kx.model.AddressSuggestionData
import kx.ui.BindingViewHolder

class AddressSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var layoutInflater: LayoutInflater? = null

    /**
     * The comparison is list equality, so assigning an equal list causes no redraw; any other list
     * rebinds every row.
     */
    var suggestions: List<AddressSuggestionData> = emptyList()
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }
    var onAddressClickListener: (AddressSuggestionData) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is taken from the first parent's context and cached for all later rows.
        val layoutInflater =
            layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it }
        return AddressViewHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int = suggestions.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull gives null for a position outside the list, so the bind is skipped instead of
        // throwing.
        suggestions.getOrNull(position)?.run {
            with(holder as AddressViewHolder) {
                setData(this@run)
                // The listener is replaced on every bind, so a recycled row reports the entry it
                // now shows.
                binding.setOnClickListener {
                    onAddressClickListener(this@run)
                }
            }
        }
    }

    class AddressViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemAddressSuggestionBinding>(
            ItemAddressSuggestionBinding.inflate(layoutInflater, parent, false)
        ) {

            fun setData(contact: AddressSuggestionData) {
                with(binding) {
                    name.setText(contact.name)
                    address.setText(contact.address)
                }
            }
        }
}
