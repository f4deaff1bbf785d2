/*
 * Shows a list of checkable options in a RecyclerView, either flat or split into titled groups,
 * and reports each user toggle through a listener. Callers pass plain values and a checked set;
 * the adapter wraps them in CheckItem entries and hands the list to an AsyncListDiffer, which
 * diffs it against the previous list and updates the rows. Row lookup and count read the differ's
 * current list, and view type picks one of three binding delegates. Whether items get the normal
 * or small checkbox layout is fixed once by the smallBox constructor argument.
 */
package kx.feature.mine.profile

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import kx.feature.mine.databinding.ItemCheckBoxBinding
import kx.feature.mine.databinding.ItemCheckTitleBinding
import kx.feature.mine.databinding.ItemSmallCheckBoxBinding
import kx.ui.BindingAdapter
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

/**
 * Checkbox选项列表Adapter
 */
class CheckAdapter<T>(
    private val text: (T) -> String,
    keyLoader: (T) -> Any?,
    private val smallBox: Boolean = false,
) : BindingAdapter<CheckAdapter.CheckItem<T>>() {
    /**
     * The differ dispatches change events to this adapter and owns the current list, so every read
     * goes through currentItems rather than a list kept here.
     */
    private val diffUtil = AsyncListDiffer(this, CheckItemDiff(keyLoader))

    var onItemCheckedChange: (T, Boolean) -> Unit = { _, _ -> }
        /**
         * Renaming the property setter keeps it from clashing on the JVM with
         * setOnItemCheckedChange below, which has the same name and parameter type.
         */
        @JvmName("assignOnItemCheckedChange") set

    fun setOnItemCheckedChange(listener: (T, Boolean) -> Unit) { onItemCheckedChange = listener }

    private val currentItems: List<CheckItem<T>>
        get() = diffUtil.currentList

    private fun setItems(items: List<CheckItem<T>>) {
        diffUtil.submitList(items)
    }

    /**
     * Checked state comes from set membership, so T's equals and hashCode decide it; items [a, b,
     * c] with checked {b} become a unchecked, b checked, c unchecked.
     */
    fun setItems(items: List<T>, checked: Set<T>) {
        setItems(items.map { CheckItem.Item(it, it in checked) })
    }

    /**
     * Groups [("X", [a, b]), ("Y", [c])] flatten to Title X, a, b, Title Y, c; a group with no
     * items still adds its title row.
     */
    fun setGroups(groups: List<Pair<String, List<T>>>, checked: Set<T>) {
        setItems(buildList {
            for ((title, items) in groups) {
                add(CheckItem.Title(title))
                addAll(items.map { CheckItem.Item(it, it in checked) })
            }
        })
    }

    /**
     * Each delegate was built with the view type constant that viewType returns; its wrapper casts
     * the entry to what that delegate binds, and the title delegate receives only the title
     * string.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, CheckItem<T>>> = listOf(
        CheckedItem().wrapper { it as CheckItem.Item<T> },
        CheckedSmallItem().wrapper { it as CheckItem.Item<T> },
        TitleItem().wrapper { (it as CheckItem.Title).title }
    )

    override fun CheckItem<T>.viewType(): Int = when (this) {
        is CheckItem.Item -> if (smallBox) ITEM_SMALL_TYPE else ITEM_TYPE
        is CheckItem.Title -> TITLE_TYPE
    }

    /**
     * Positions refer to the differ's current list, which changes only after a submitted diff has
     * been dispatched.
     */
    override fun peek(position: Int): CheckItem<T> = currentItems[position]

    override fun getItemCount(): Int = currentItems.size

    sealed interface CheckItem<T> {
        data class Title<T>(val title: String) : CheckItem<T>
        data class Item<T>(val item: T, val checked: Boolean) : CheckItem<T>
    }

    private class CheckItemDiff<T>(
        private val keyLoader: (T) -> Any?
    ) : DiffUtil.ItemCallback<CheckItem<T>>() {
        /**
         * Titles match on their text and items on the key from keyLoader, so an item with the same
         * key keeps its row even if other fields differ.
         */
        override fun areItemsTheSame(oldItem: CheckItem<T>, newItem: CheckItem<T>): Boolean {
            return when (oldItem) {
                is CheckItem.Title -> oldItem.title == (newItem as? CheckItem.Title<T>)?.title
                is CheckItem.Item<T> -> keyLoader(oldItem.item) == (newItem as? CheckItem.Item<T>)?.item?.let(keyLoader)
            }
        }

        /**
         * Only the wrapped item is compared here; the checked flag does not take part.
         */
        override fun areContentsTheSame(oldItem: CheckItem<T>, newItem: CheckItem<T>): Boolean {
            return when (oldItem) {
                is CheckItem.Title -> oldItem.title == (newItem as? CheckItem.Title<T>)?.title
                is CheckItem.Item -> oldItem.item == (newItem as? CheckItem.Item<T>)?.item
            }
        }

        override fun getChangePayload(oldItem: CheckItem<T>, newItem: CheckItem<T>): Any? {
            if (oldItem !is CheckItem.Item<T>) return null
            // payload is true only when the wrapped item is unchanged, otherwise null, so an item
            // whose contents changed gets a full bind of its text and listener
            return (oldItem.item == (newItem as? CheckItem.Item<T>)?.item).takeIf { it }
        }
    }

    private inner class CheckedItem : BindingViewHolderDelegate<ItemCheckBoxBinding, CheckItem.Item<T>>(
        ITEM_TYPE, ItemCheckBoxBinding::inflate
    ) {
        /**
         * The no-op listener goes on first so that setting isChecked on a reused view does not
         * report a toggle for whatever item it showed before.
         */
        override fun onBindViewHolder(holder: BindingViewHolder<ItemCheckBoxBinding>, data: CheckItem.Item<T>) {
            holder.binding.root.apply {
                setOnCheckedChangeListener { _, _ -> }
                text = this@CheckAdapter.text(data.item)
                isChecked = data.checked
                setOnCheckedChangeListener { _, isChecked ->
                    onItemCheckedChange(data.item, isChecked)
                }
            }
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<ItemCheckBoxBinding>,
            data: CheckItem.Item<T>,
            payloads: List<*>
        ) {
            // A non-empty payload updates only the checkbox state and leaves text and listener as
            // they were.
            if (payloads.isNotEmpty()) {
                holder.binding.root.isChecked = data.checked
            }
        }
    }

    private inner class CheckedSmallItem : BindingViewHolderDelegate<ItemSmallCheckBoxBinding, CheckItem.Item<T>>(
        ITEM_SMALL_TYPE, ItemSmallCheckBoxBinding::inflate
    ) {
        override fun onBindViewHolder(holder: BindingViewHolder<ItemSmallCheckBoxBinding>, data: CheckItem.Item<T>) {
            holder.binding.root.apply {
                setOnCheckedChangeListener { _, _ -> }
                text = this@CheckAdapter.text(data.item)
                isChecked = data.checked
                setOnCheckedChangeListener { _, isChecked ->
                    onItemCheckedChange(data.item, isChecked)
                }
            }
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<ItemSmallCheckBoxBinding>,
            data: CheckItem.Item<T>,
            payloads: List<*>
        ) {
            if (payloads.isNotEmpty()) {
                holder.binding.root.isChecked = data.checked
            }
        }
    }

    /**
     * Nested rather than inner, since a title row needs no adapter state and binds just its
     * string.
     */
    class TitleItem : BindingViewHolderDelegate<ItemCheckTitleBinding, String>(
        TITLE_TYPE, ItemCheckTitleBinding::inflate
    ) {
        override fun onBindViewHolder(holder: BindingViewHolder<ItemCheckTitleBinding>, data: String) {
            holder.binding.root.apply {
                text = data
            }
        }
    }

    companion object {
        /**
         * Each row kind needs its own distinct view type value so rows of different layouts are
         * never recycled into each other.
         */
        private const val TITLE_TYPE = 1
        private const val ITEM_TYPE = 2
        private const val ITEM_SMALL_TYPE = 3
    }
}
