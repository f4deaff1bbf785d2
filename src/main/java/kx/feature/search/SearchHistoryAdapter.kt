/*
 * Shows search history strings in a RecyclerView, one text row per string, and passes a tapped
 * string to onItemClickListener. Assigning histories redraws the whole list. Holders are inflated
 * with a LayoutInflater cached from the first parent.
 */
package kx.feature.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.feature.search.databinding.ItemSearchHistoryBinding
import kx.ui.BindingViewHolder

class SearchHistoryAdapter : RecyclerView.Adapter<SearchHistoryAdapter.HistoryItemViewHolder>() {

    var histories: List<String> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Comparing with the old list skips a full redraw when an equal list is assigned
            // again.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    var onItemClickListener: (String) -> Unit = {}

    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
        // The inflater is created once from the first parent's context and reused for later
        // holders.
        val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
            layoutInflater = it
        }
        return HistoryItemViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: HistoryItemViewHolder, position: Int) {
        holder.binding.apply {
            val data = histories[position]
            root.text = data
            // The lambda captures this row's string, and it reads the listener property only when
            // the row is clicked.
            root.setOnClickListener {
                onItemClickListener(data)
            }
        }
    }

    override fun getItemCount(): Int = histories.size


    class HistoryItemViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemSearchHistoryBinding>(
            ItemSearchHistoryBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )

}
