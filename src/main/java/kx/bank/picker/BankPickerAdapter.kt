/*
 * Shows a paged list of banks in a RecyclerView, with a placeholder row for the Empty item.
 * getItemViewType peeks each item to choose a layout, onCreateViewHolder inflates the matching
 * holder with a cached inflater, and onBindViewHolder fills bank rows and routes taps to
 * onItemClick.
 */
package kx.bank.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kx.bank.picker.databinding.ItemBankSimpleBinding
import kx.bank.picker.databinding.ItemNotFoundBankBinding
import kx.model.Bank
import kx.ui.BindingViewHolder
import kx.ui.PagingItemDiff

class BankPickerAdapter : PagingDataAdapter<BankUiItemModel, RecyclerView.ViewHolder>(PagingItemDiff()) {

  companion object {
    private const val TYPE_NORMAL = 1
    private const val TYPE_NOT_FOUND = 2
  }

  /**
   * Taken from the first parent's context and reused for every later holder.
   */
  private var layoutInflater: LayoutInflater? = null

  /**
   * Receives the bank of a tapped row; does nothing until set.
   */
  var onItemClick: (Bank) -> Unit = {}

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it }
    return when (viewType) {
      TYPE_NORMAL -> BankViewHolder(inflater, parent)
      TYPE_NOT_FOUND -> NotFoundViewHolder(inflater, parent)
      else -> error("not support type")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = getItem(position)) {
      is BankUiItemModel.Normal -> {
        holder as BankViewHolder
        holder.setData(item.value)
        // The listener is set again on every bind, so a recycled holder reports the bank it now
        // shows.
        holder.binding.root.setOnClickListener { onItemClick(item.value) }
      }
      BankUiItemModel.Empty -> {}
      null -> {} // Null Item.
    }
  }

  class BankViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemBankSimpleBinding>(ItemBankSimpleBinding.inflate(layoutInflater, parent, false)) {
    fun setData(bank: Bank) {
      binding.text.setText(bank.name)
    }
  }

  class NotFoundViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemNotFoundBankBinding>(ItemNotFoundBankBinding.inflate(layoutInflater, parent, false))

  /**
   * peek reads the item without triggering a page load, unlike getItem; a null placeholder item
   * throws here.
   */
  override fun getItemViewType(position: Int): Int =
    when (peek(position)) {
      is BankUiItemModel.Normal -> TYPE_NORMAL
      BankUiItemModel.Empty -> TYPE_NOT_FOUND
      null -> error("not support type") // Null Item.
    }
}
