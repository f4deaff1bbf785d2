/*
 * Shows the area history as one row that holds a nested list. The outer adapter yields that row
 * only while areas is non-empty and gives the row's history RecyclerView the shared inner adapter.
 * The inner adapter binds one view per area, sets its text to the area name and sends clicks to
 * onItemClickListener. Both adapters read the same areas list, so assigning it refreshes both.
 */
package kx.feature.seek.area

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.feature.seek.databinding.ItemHistoryAreaBinding
import kx.feature.seek.databinding.ItemHistoryLayoutBinding
import kx.model.Area
import kx.ui.BindingViewHolder

class HistoryLayoutItemAdapter : RecyclerView.Adapter<HistoryLayoutItemAdapter.HistoryLayoutViewHolder>() {

    var areas: List<Area> = emptyList()
        set(value) {
            // Both adapters are notified because the outer count switches between 0 and 1 with
            // emptiness while the inner count follows the list size; for example, going from 3
            // areas to 0 removes the row and its 3 chips.
            field = value
            notifyDataSetChanged()
            childrenAdapter.notifyDataSetChanged()
        }

    var onItemClickListener: (Area) -> Unit = {}

    /**
     * Filled from the first parent's context when the first view is created, then reused by both
     * the outer and inner adapters.
     */
    private var layoutInflater: LayoutInflater? = null

    private val childrenAdapter = ItemAdapter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryLayoutViewHolder {
        val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it }
        return HistoryLayoutViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: HistoryLayoutViewHolder, position: Int) {
        // Every bound row receives the same inner adapter instance, so all rows show the whole
        // areas list.
        holder.binding.history.adapter = childrenAdapter
    }

    // A single row hosting all history chips, shown only when there is history
    override fun getItemCount(): Int {
        return if (areas.isNotEmpty()) 1 else 0
    }

    private inner class ItemAdapter : RecyclerView.Adapter<HistoryItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
            val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it }
            return HistoryItemViewHolder(inflater, parent)
        }

        override fun onBindViewHolder(holder: HistoryItemViewHolder, position: Int) = with(holder.binding.root) {
            // The position indexes the outer adapter's areas list directly, which stays valid
            // because the areas setter notifies this adapter whenever the list changes.
            val item = areas[position]
            text = item.name
            // The listener captures the area bound now, so a recycled view reports the area from
            // its latest bind.
            setOnClickListener { onItemClickListener(item) }
        }

        override fun getItemCount(): Int = areas.size
    }

    class HistoryLayoutViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemHistoryLayoutBinding>(ItemHistoryLayoutBinding.inflate(layoutInflater, parent, false))

    private class HistoryItemViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemHistoryAreaBinding>(ItemHistoryAreaBinding.inflate(layoutInflater, parent, false))
}
