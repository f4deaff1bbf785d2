/*
 * Binds one paying bank row: icon, name, and a remark subtitle. The icon comes from a
 * case-insensitive match of the bank key against five codes, each with its own tint and drawable;
 * any other key gets a generic icon with no tint.
 */
package kx.bank.picker

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import kx.bank.picker.databinding.ItemPayingBankBinding
import kx.model.PayingBank
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import java.util.Locale

internal class PayingBankViewHolderDelegate(viewType: Int) :
    BindingViewHolderDelegate<ItemPayingBankBinding, PayingBank>(viewType, ItemPayingBankBinding::inflate) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemPayingBankBinding>, data: PayingBank) {
        holder.binding.icon.setIcon(data.key)
        holder.binding.text.setText(data.name)
        holder.binding.subTitle.setText(data.remark)
        // The subtitle is gone when the remark is null or empty, so such rows take no space for
        // it.
        holder.binding.subTitle.isVisible = !data.remark.isNullOrEmpty()
    }

    private fun AppCompatImageView.setIcon(key: String) {
        // Locale.ROOT keeps the match independent of the device locale, so "icbc" or "Icbc" both
        // become "ICBC".
        when (key.uppercase(Locale.ROOT)) {
            "ABC" -> {
                setColorFilter(ResourcesCompat.getColor(context.resources, kx.ui.R.color.bank_abc, context.theme))
                setImageResource(kx.ui.R.drawable.ic_bank_abc)
            }
            "BCM" -> {
                setColorFilter(ResourcesCompat.getColor(context.resources, kx.ui.R.color.bank_bcm, context.theme))
                setImageResource(kx.ui.R.drawable.ic_bank_bcm)
            }
            "BOC" -> {
                setColorFilter(ResourcesCompat.getColor(context.resources, kx.ui.R.color.bank_boc, context.theme))
                setImageResource(kx.ui.R.drawable.ic_bank_boc)
            }
            "CCB" -> {
                setColorFilter(ResourcesCompat.getColor(context.resources, kx.ui.R.color.bank_ccb, context.theme))
                setImageResource(kx.ui.R.drawable.ic_bank_ccb)
            }
            "ICBC" -> {
                setColorFilter(ResourcesCompat.getColor(context.resources, kx.ui.R.color.bank_icbc, context.theme))
                setImageResource(kx.ui.R.drawable.ic_bank_icbc)
            }
            else -> {
                // Recycled holders may still carry a tint from an earlier bank, so it is cleared
                // for the generic icon.
                clearColorFilter()
                setImageResource(kx.ui.R.drawable.ic_bank_other)
            }
        }
    }
}
