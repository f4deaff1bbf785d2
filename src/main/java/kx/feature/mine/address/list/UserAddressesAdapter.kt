/*
 * Shows a paged list of user addresses, or an empty placeholder row, in a RecyclerView.
 * getItemViewType picks the row kind, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it, so the cast on each bind depends on those two agreeing. Clicks are
 * passed out through the four callback properties, which the host sets. The editMode flag decides
 * whether rows show the delete button and the default-address checkbox.
 */
package kx.feature.mine.address.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kx.common.phoneNumberFormat
import kx.common.setOnClickListener
import kx.feature.mine.databinding.ItemAddressBinding
import kx.items.EmptySimpleViewHolder
import kx.model.UserAddress
import kx.ui.BindingViewHolder
import kx.ui.PagingItemDiff

class UserAddressesAdapter : PagingDataAdapter<UiItemModel, RecyclerView.ViewHolder>(PagingItemDiff()) {
    /**
     * Only a real change rebinds every row with notifyDataSetChanged, since edit mode changes
     * controls on each row. Setting the same value again does nothing.
     */
    var editMode = false
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }
    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * holder.
     */
    private var layoutInflater: LayoutInflater? = null
    var onEditClickListener: (View, UserAddress) -> Unit = { _, _ -> }
    var onDeleteClickListener: (View, UserAddress) -> Unit = { _, _ -> }
    var onDefaultClickListener: (View, UserAddress) -> Unit = { _, _ -> }
    var onItemClickListener: (UserAddress) -> Unit = {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unlike peek, getItem can trigger page loading. A null item is a placeholder not yet
        // loaded, so its holder is left as it is.
        when (val item = getItem(position)) {
            is UiItemModel.Normal -> (holder as AddressViewHolder).setData(item.value, editMode)
            is UiItemModel.Empty -> (holder as EmptySimpleViewHolder).setData(item.placeHolder)
            null -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
            layoutInflater = it
        }
        return when (viewType) {
            ITEM_TYPE_NORMAL -> AddressViewHolder(inflater, parent)
            ITEM_TYPE_EMPTY -> EmptySimpleViewHolder(inflater, parent)
            else -> error("")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering loads. A not-yet-loaded null position is given
        // the empty type, so it gets an EmptySimpleViewHolder.
        return when (peek(position)) {
            is UiItemModel.Empty -> ITEM_TYPE_EMPTY
            is UiItemModel.Normal -> ITEM_TYPE_NORMAL
            null -> ITEM_TYPE_EMPTY
        }
    }

    companion object {
        const val ITEM_TYPE_NORMAL = 1
        const val ITEM_TYPE_EMPTY = 2
    }

    inner class AddressViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemAddressBinding>(
            ItemAddressBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        /**
         * The listeners are set again on each bind so that they capture this row's address.
         * Because this is an inner class, the callbacks are read from the adapter when a click
         * happens, so replacing them later still takes effect.
         */
        fun setData(address: UserAddress, editMode: Boolean) {
            binding.setOnClickListener {
                onItemClickListener(address)
            }
            binding.root.isClickable = !editMode
            binding.edit.setOnClickListener {
                onEditClickListener.invoke(it, address)
            }
            binding.delete.setOnClickListener {
                onDeleteClickListener.invoke(it, address)
            }
            binding.name.text = address.name
            binding.phone.text = address.phone.phoneNumberFormat()
            binding.defaultFlag.isVisible = address.isDefault
            binding.address.text = address.address
            binding.defaultAddress.isVisible = editMode
            binding.defaultAddress.isChecked = address.isDefault
            // Clicking the mask of the address that is already default sends nothing. Only a
            // non-default address reaches onDefaultClickListener.
            binding.setDefaultAddressMask.setOnClickListener {
                if (!address.isDefault) onDefaultClickListener.invoke(it, address)
            }
            binding.delete.isVisible = editMode
        }
    }
}
