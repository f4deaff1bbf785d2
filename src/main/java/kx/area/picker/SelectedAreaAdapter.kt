/*
 * Backs a RecyclerView list of selected Area items and shows each item's name in its row. set
 * replaces the whole list and add appends one item. When the adapter is deletable, tapping a row
 * removes that item; otherwise a tap only calls onItemClickListener. Every change to the list
 * passes a copy of the new contents to onSelectedChangeListener.
 */
package kx.area.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.area.picker.databinding.ItemSelectedAreaBinding
import kx.model.Area
import kx.ui.BindingViewHolder

class SelectedAreaAdapter(private val deletable: Boolean) :
    RecyclerView.Adapter<SelectedAreaAdapter.AreaViewHolder>() {

    /**
     * Filled from the first parent's context in onCreateViewHolder and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null

    private val _data = arrayListOf<Area>()
    /**
     * This is the same list object under a read-only type, so it reflects every later change to
     * _data.
     */
    val data: List<Area> = _data

    var onSelectedChangeListener: (areas: List<Area>) -> Unit = {}

    var onItemClickListener: () -> Unit =  { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder =
        AreaViewHolder(
            (layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it }),
            parent
        )

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        val item = _data[position]
        holder.binding.root.text = item.name
        if (deletable) {
            holder.binding.root.setOnClickListener {
                // The index is looked up at click time because earlier removals shift positions;
                // it is -1 if the item is already gone, and then the click does nothing.
                _data.indexOf(item).apply {
                    if (this >= 0) {
                        _data.removeAt(this)
                        notifyItemRemoved(this)
                        notifySelectedChange()
                    }
                }
            }
        } else {
            holder.binding.root.setOnClickListener { onItemClickListener() }
        }
    }

    override fun getItemCount(): Int {
        return _data.size
    }

    fun set(data: List<Area>) {
        // List equality compares elements, so passing equal contents skips the refresh and the
        // listener call.
        if (data != _data) {
            _data.run {
                clear()
                addAll(data)
            }
            notifyDataSetChanged()
            notifySelectedChange()
        }
    }

    fun add(area: Area): Boolean =
        if (_data.any { it.code == area.code }) {
            false
        } else {
            _data.add(area)
            notifyItemInserted(_data.size - 1)
            notifySelectedChange()
            true
        }

    private fun notifySelectedChange() {
        // A copy is passed so that later edits to _data do not change the list a listener holds.
        onSelectedChangeListener(_data.toList())
    }

    class AreaViewHolder(layoutInflater: LayoutInflater, group: ViewGroup) :
        BindingViewHolder<ItemSelectedAreaBinding>(
            ItemSelectedAreaBinding.inflate(layoutInflater, group, false)
        )
}
