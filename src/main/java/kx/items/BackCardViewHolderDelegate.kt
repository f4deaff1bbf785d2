/*
 * Binds a BankCard to a card row. The bank code picks an icon and a background colour from shared
 * companion tables, and an unknown bank falls back to a colour-only style. The bank name and the
 * formatted card number are then shown.
 */
package kx.items

import android.view.View
import kx.common.bankCardNumberFormat
import kx.items.databinding.ItemBankCardBinding
import kx.model.BankCard
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.R
import java.util.Locale

class BackCardViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemBankCardBinding, BankCard>(
        type,
        ItemBankCardBinding::inflate
    ) {

    companion object {
        /**
         * Keyed by upper-case bank code. Only these five codes get an icon.
         */
        private val cardResources: Map<String, BankCardResource> = mapOf(
            "ABC" to BankCardResource(R.drawable.ic_bank_abc, R.color.bank_abc),
            "BCM" to BankCardResource(R.drawable.ic_bank_bcm, R.color.bank_bcm),
            "BOC" to BankCardResource(R.drawable.ic_bank_boc, R.color.bank_boc),
            "CCB" to BankCardResource(R.drawable.ic_bank_ccb, R.color.bank_ccb),
            "ICBC" to BankCardResource(R.drawable.ic_bank_icbc, R.color.bank_icbc),
        )

        /**
         * Its null icon makes setStyle hide both icon views, so unknown banks show only the
         * fallback colour.
         */
        private val otherCardResource = BankCardResource(null, R.color.bank_other)

        private fun getResource(bankCard: BankCard): BankCardResource {
            // Upper-casing with Locale.ROOT makes the lookup case-insensitive regardless of the
            // device locale, so "icbc" matches "ICBC".
            val key = bankCard.bankCode.uppercase(Locale.ROOT)
            return cardResources[key] ?: otherCardResource
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemBankCardBinding>,
        data: BankCard
    ) {
        setStyle(holder.binding, getResource(data))
        holder.binding.name.text = data.bankName
        holder.binding.number.text = data.cardNo.bankCardNumberFormat(true)
    }

    private data class BankCardResource(val icon: Int?, val color: Int)

    private fun setStyle(binding: ItemBankCardBinding, resource: BankCardResource) {
        /**
         * Both branches set visibility because a recycled holder may still show the icon of a
         * previously bound card.
         */
        if (resource.icon != null) {
            binding.iconBig.setImageResource(resource.icon)
            binding.iconSmall.setImageResource(resource.icon)
            binding.iconSmall.visibility = View.VISIBLE
            binding.iconBig.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icons' layout space, so the row keeps the same
            // layout with or without a bank icon.
            binding.iconSmall.visibility = View.INVISIBLE
            binding.iconBig.visibility = View.INVISIBLE
        }
        /**
         * Passing a null theme resolves the colour resource directly from the view's resources.
         */
        val color = binding.root.context.resources.getColor(resource.color, null)
        binding.root.setCardBackgroundColor(color)
    }
}
