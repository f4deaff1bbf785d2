/*
 * Builds and shows the rows of a bank-transfer details list from a bank's field definitions and
 * the large-amount payment data. update turns each bank field into either a plain name/value row
 * or an account-number row, adds a remark row at the end when one exists, and resets the account
 * to hidden. An account row keeps its value and copy button hidden until its show button is
 * tapped. That tap sets the adapter-wide showAccount flag, which rebinds the row in its revealed
 * state. Each of the two row kinds has its own view type and layout.
 */
package kx.feature.order.payment.large

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kx.common.Amount
import kx.common.copyToClipboard
import kx.common.toolBox
import kx.data.payment.PreparePayment
import kx.feature.order.databinding.ItemBankFieldBinding
import kx.feature.order.databinding.ItemBankNumberFieldBinding
import kx.model.PayingBank
import kx.model.PayingBankFieldType
import kx.ui.BindingViewHolder

class BankFieldAdapter : RecyclerView.Adapter<BankFieldAdapter.FieldViewHolder<*>>() {
    /**
     * Replacing the list redraws every row, because the number and kind of rows can differ between
     * updates.
     */
    private var fields: List<Item> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * All account rows read this one flag. The setter ignores repeated values and notifies only
     * the first Number row it finds.
     */
    private var showAccount: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                val index = fields.indexOfFirst { it is Item.Number }
                if (index >= 0)
                    notifyItemChanged(index)
            }
        }

    /**
     * Rebuilds the whole list in the bank's field order. For example, fields of types 1, 2 and 3
     * plus a non-empty remark give four rows: the name, the hidden account, the formatted amount,
     * then the remark.
     */
    fun update(largeAmounts: PreparePayment.LargeAmounts, payingBank: PayingBank) {
        fields = buildList<Item> {
            for (bankField in payingBank.fields) {
                when (bankField.type) {
                    // Free-text field: the bank supplies the value itself
                    0 -> add(Item.Normal(bankField.name, bankField.value ?: ""))
                    // Account number: shown hidden until the user reveals it
                    2 -> add(Item.Number(bankField.name, getBankFieldValue(largeAmounts, 2)))
                    else -> add(Item.Normal(bankField.name, getBankFieldValue(largeAmounts, bankField.type)))
                }
            }
            // The remark becomes a Normal row with a fixed label, added last and only when the
            // remark is neither null nor empty.
            val remark = payingBank.remark
            if (!remark.isNullOrEmpty()) {
                add(Item.Normal("备注", remark))
            }
        }
        // Every new bank starts with its account hidden. If the flag is already false the setter
        // does nothing, but the full redraw above has already rebound the rows.
        showAccount = false
    }

    /**
     * Maps a field type to the matching value from the payment data. Any other type gives an empty
     * string, so its row still appears, just with a blank value.
     */
    private fun getBankFieldValue(
        largeAmounts: PreparePayment.LargeAmounts,
        @PayingBankFieldType type: Int
    ): CharSequence = when (type) {
        1 -> largeAmounts.receiveName
        2 -> largeAmounts.receiveAccountNo
        3 -> largeAmounts.amount.string(true)
        else -> ""
    }

    /**
     * Both row kinds carry the same name/value pair, and getItemViewType uses only the kind to
     * choose the layout.
     */
    private sealed interface Item {
        val name: String
        val value: CharSequence

        data class Normal(override val name: String, override val value: CharSequence) :
            Item

        data class Number(override val name: String, override val value: CharSequence) :
            Item
    }

    /**
     * A shared base lets onBindViewHolder bind either layout through set without knowing the
     * concrete holder. The holders are inner so they can read and write the adapter's showAccount.
     */
    abstract inner class FieldViewHolder<VB : ViewBinding>(binding: VB) :
        BindingViewHolder<VB>(binding) {
        abstract fun set(name: String, value: CharSequence)
    }

    inner class NormalViewHolder(binding: ItemBankFieldBinding) :
        FieldViewHolder<ItemBankFieldBinding>(binding) {
        override fun set(name: String, value: CharSequence) {
            binding.name.text = name
            binding.value.text = value
        }

    }

    inner class NumberViewHolder(binding: ItemBankNumberFieldBinding) :
        FieldViewHolder<ItemBankNumberFieldBinding>(binding) {
        override fun set(name: String, value: CharSequence) {
            binding.name.text = name
            binding.value.text = value
            // When revealed, the value and copy button show and the show button hides. When hidden
            // it is the reverse, and tapping show makes the adapter rebind this row revealed.
            if (this@BankFieldAdapter.showAccount) {
                binding.value.isVisible = true
                binding.copy.isVisible = true
                binding.showButton.isVisible = false
            } else {
                binding.value.isVisible = false
                binding.copy.isVisible = false
                binding.showButton.isVisible = true
                binding.showButton.setOnClickListener {
                    this@BankFieldAdapter.showAccount = true
                }
            }
            // The copy listener is reattached on every bind so it captures the value just bound.
            binding.copy.setOnClickListener {
                toolBox.copyToClipboard(binding.root.context, "收款账号", value.toString())
            }
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    private annotation class ItemType

    companion object {
        private const val ItemTypeNormal = 1
        private const val ItemTypeAccount = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        @ItemType viewType: Int
    ): FieldViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants fails at once. getItemViewType only ever
        // returns those two.
        return when (viewType) {
            ItemTypeNormal -> NormalViewHolder(
                ItemBankFieldBinding.inflate(inflater, parent, false)
            )

            ItemTypeAccount -> NumberViewHolder(
                ItemBankNumberFieldBinding.inflate(inflater, parent, false)
            )

            else -> error("not support type $viewType")
        }
    }

    override fun onBindViewHolder(holder: FieldViewHolder<*>, position: Int) {
        val item = fields[position]
        holder.set(item.name, item.value)
    }

    override fun getItemCount(): Int {
        return fields.size
    }

    /**
     * The when is exhaustive over the sealed Item, so adding a new kind requires a matching view
     * type here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = fields[position]
        return when (item) {
            is Item.Normal -> ItemTypeNormal
            is Item.Number -> ItemTypeAccount
        }
    }
}
