/*
 * Shows search history strings as a RecyclerView list, with each row's root view displaying its
 * text and reporting clicks through onItemClickListener. Assigning histories refreshes the whole
 * list, and the layout inflater is taken from the first parent seen.
 */
package kx.feature.information.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.feature.information.databinding.ItemSearchInformationHistoryBinding
import kx.ui.BindingViewHolder

class SearchHistoryAdapter : RecyclerView.Adapter<SearchHistoryAdapter.HistoryItemViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    /**
     * An equal list is ignored; any other change redraws every row through notifyDataSetChanged
     * rather than per-item updates.
     */
    var histories: List<String> = listOf()
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    var onItemClickListener: (String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        return HistoryItemViewHolder(layoutInflater!!, parent)
    }

    override fun onBindViewHolder(holder: HistoryItemViewHolder, position: Int) {
        val content = histories[position]
        holder.binding.root.run {
            text = content
            // The listener property is read at click time, so replacing onItemClickListener later
            // still affects rows already bound.
            setOnClickListener { onItemClickListener(content) }
        }
    }

    override fun getItemCount(): Int = histories.size

    class HistoryItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<ItemSearchInformationHistoryBinding>(
        binding = ItemSearchInformationHistoryBinding.inflate(layoutInflater, parent, false)
    )
}
