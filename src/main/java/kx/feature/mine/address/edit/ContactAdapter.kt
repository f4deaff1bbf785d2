/*
 * Lists contacts followed by one extra trailing row that triggers onAddClickListener.
 * getItemViewType returns 1 for contact positions and 2 for the position after the last contact.
 * onCreateViewHolder picks the holder class from that number. An empty list still shows one row,
 * the trailing row.
 */
package kx.feature.mine.address.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.common.setOnClickListener
import kx.feature.mine.databinding.ItemAddFromContactsBinding
import kx.feature.mine.databinding.ItemContactBinding
import kx.model.SystemContactSimple
import kx.ui.BindingViewHolder

class ContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var layoutInflater: LayoutInflater? = null

    var contacts: List<SystemContactSimple> = emptyList()
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }
    var onAddClickListener: () -> Unit = {}
    var onContactClickListener: (SystemContactSimple) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it  }
        // Only types 1 and 2 come from getItemViewType; any other value throws through error.
        return when (viewType) {
            1 -> ContactViewHolder(layoutInflater, parent)
            2 -> AddViewHolder(layoutInflater, parent).also {
                // The trailing row carries no data, so its listener is set once when the holder is
                // created.
                it.binding.setOnClickListener { onAddClickListener() }
            }
            else -> error("")
        }
    }

    /**
     * The extra row is the trailing row. For example, 3 contacts give 4 rows, and position 3 is
     * that row.
     */
    override fun getItemCount(): Int = contacts.size+1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = contacts.getOrNull(position)
        // Nothing is bound to the trailing row; the cast throws if the holder is of another class.
        if (item == null) {
            holder as AddViewHolder
        } else item.run {
            with(holder as ContactViewHolder) {
                setData(this@run)
                // The listener is reset on each bind so that a recycled row reports the contact it
                // now shows.
                binding.setOnClickListener { onContactClickListener(this@run) }
            }
        }
    }

    /**
     * getOrNull is null only past the end, so position contacts.size maps to 2.
     */
    override fun getItemViewType(position: Int): Int =
        if (contacts.getOrNull(position) != null) 1 else 2

    class ContactViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemContactBinding>(
            ItemContactBinding.inflate(layoutInflater, parent, false)
        ) {

            fun setData(contact: SystemContactSimple) {
                with(binding) {
                    name.setText(contact.name)
                    number.setText(contact.phone)
                }
            }
        }

    class AddViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemAddFromContactsBinding>(
            ItemAddFromContactsBinding.inflate(layoutInflater, parent, false)
        )
}
