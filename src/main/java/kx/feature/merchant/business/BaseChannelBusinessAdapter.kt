/*
 * RecyclerView adapters that show items of type T as selectable chips, in preview, candidate and
 * display variants. Editor joins one Preview and one Candidate around a shared LinkedHashSet of
 * selected items. Clicking a candidate toggles it in or out of the set, and clicking a preview
 * removes it. Each add or remove that changes the set calls onSelectedChange and then updates both
 * adapters. Assigning selected wholesale rebuilds the preview list and redraws both lists.
 */
package kx.feature.merchant.business

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import kx.common.setOnClickListener

sealed class BaseChannelBusinessAdapter<T : Any>: RecyclerView.Adapter<ItemChannelBusinessViewHolder>() {

    var data = mutableListOf<T>()
        set(value) {
            field = value
            // The whole list was replaced, so no finer-grained change can be reported.
            notifyDataSetChanged()
        }
    private var layoutInflater: LayoutInflater? = null

    var onItemClickListener: (T, Boolean) -> Unit = { _,_ -> }
    abstract fun T.getDisplayText(): String
    abstract fun isSelected(item: T): Boolean
    var clickable = true

    open fun isSame(v1: T, v2: T): Boolean {
        return v1 == v2
    }

    fun add(item: T) {
        data.add(item)
        // lastIndex is read after the add, so it is the new item's position.
        notifyItemInserted(data.lastIndex)
    }
    fun remove(item: T) {
        // The item must be present: with no isSame match, index returns -1, which removeAt rejects
        // with an exception.
        val index = index(item)
        data.removeAt(index)
        notifyItemRemoved(index)
    }
    /**
     * Linear scan using isSame rather than equals; for data [a, b] and an item matching b it
     * returns 1.
     */
    fun index(item: T): Int {
        data.forEachIndexed { index, t ->
            if (isSame(t, item)) return index
        }
        return -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemChannelBusinessViewHolder {
        // The inflater is taken from the first parent's context and reused for later holders.
        val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
            layoutInflater = it
        }
        return ItemChannelBusinessViewHolder(inflater, parent).apply {
            // clickable is read only when a holder is created, so changing it later leaves
            // existing holders as they were.
            binding.root.isEnabled = clickable
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ItemChannelBusinessViewHolder, position: Int) {
        holder.setItemData(data[position])
    }

    open fun ItemChannelBusinessViewHolder.setItemData(item: T) {
        // selected is captured at bind time, so a click reports the state from the last bind;
        // Editor rebinds the candidate row after each toggle to keep it current.
        val selected = isSelected(item)
        binding.setOnClickListener {
            onItemClickListener(item, selected)
        }
        setData(item.getDisplayText(), selected)
    }

    abstract class Preview<T : Any>: BaseChannelBusinessAdapter<T>() {
        override fun isSelected(item: T): Boolean {
            return true
        }

        init {
            clickable = true
        }
    }

    abstract class Candidate<T : Any>: BaseChannelBusinessAdapter<T>() {
        init {
            clickable = true
        }
    }

    sealed class Display<T : Any>: BaseChannelBusinessAdapter<T>() {
        override fun isSelected(item: T): Boolean {
            return true
        }

        init {
            clickable = false
        }
    }

    sealed class Editor<T : Any> {
        /**
         * Insertion order is kept, so the preview lists items in the order they were selected.
         */
        var selected: LinkedHashSet<T> = LinkedHashSet<T>()
            set(value) {
                field = value
                preview.data = value.toMutableList()
                preview.notifyDataSetChanged()
                // Candidate rows must redraw because their isSelected reads this set.
                candidate.notifyDataSetChanged()
            }
        abstract fun getDisplayText(item: T): String
        open fun isSame(v1: T, v2: T): Boolean {
            return v1 == v2
        }
        val preview: Preview<T> = object: BaseChannelBusinessAdapter.Preview<T>() {
            override fun T.getDisplayText(): String {
                return this@Editor.getDisplayText(this)
            }

            override fun isSame(v1: T, v2: T): Boolean {
                return this@Editor.isSame(v1, v2)
            }
        }
        val candidate: Candidate<T> = object: BaseChannelBusinessAdapter.Candidate<T>() {
            override fun T.getDisplayText(): String {
                return this@Editor.getDisplayText(this)
            }

            override fun isSame(v1: T, v2: T): Boolean {
                return this@Editor.isSame(v1, v2)
            }
            override fun isSelected(item: T): Boolean {
                return selected.any { isSame(it, item) }
            }
        }

        init {
            // Preview items are always selected, so the flag is ignored.
            preview.onItemClickListener = { item, _ ->
                remove(item)
            }
            candidate.onItemClickListener = { item, selected ->
                if (selected) {
                    remove(item)
                } else {
                    add(item)
                }
            }
        }

        private fun remove(item: T) {
            // Matching uses isSame, and adapters update only when something was actually removed.
            if (selected.removeIf { isSame(it, item) }) {
                onSelectedChange(selected)
                preview.remove(item)
                candidate.notifyItemChanged(candidate.index(item))
            }
        }

        private fun add(item: T) {
            // add relies on the set's equals and hashCode, not isSame, so an equal duplicate is
            // ignored without updates.
            if (selected.add(item)) {
                onSelectedChange(selected)
                preview.add(item)
                candidate.notifyItemChanged(candidate.index(item))
            }
        }
        var onSelectedChange: (Set<T>) -> Unit = {

        }

        // While collected, selection changes are sent to the flow; a no-op listener is restored on close.
        val onSelectedChangeFlow: Flow<Set<T>> = callbackFlow {
            onSelectedChange = {
                trySendBlocking(it)
            }
            // On close the listener goes back to a no-op, replacing whatever listener is set by
            // then.
            awaitClose {
                onSelectedChange = {

                }
            }
        }
    }
}
